package app.handlers;

import android.content.DialogInterface;

import com.wy.winnygo.activity.ActivityActiveDevice;

/**
 * Lets the No button close the dialog without doing anything.
 */
public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(ActivityActiveDevice device) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
