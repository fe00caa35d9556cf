package app.fragment;

import android.content.DialogInterface;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(AutoCleanFragment fragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
