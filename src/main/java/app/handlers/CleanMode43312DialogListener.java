/*
 * Gives a dialog button listener whose click runs no code. The activity passed to the constructor
 * is ignored and not kept.
 */
package app.handlers;

import android.content.DialogInterface;

import com.wy.winnygo.activity.ActivityCleanMode43312;

/**
 * No-op click listener for ActivityCleanMode43312 dialogs.
 */
public class CleanMode43312DialogListener implements DialogInterface.OnClickListener {
    public CleanMode43312DialogListener(ActivityCleanMode43312 activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
