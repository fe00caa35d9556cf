package app.handlers;

import android.content.DialogInterface;

/**
 * Lets a dialog button close the dialog without doing anything; the screen argument is not kept.
 */
public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(Object owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
