/*
 * Gives a dialog button listener whose click runs no code. The activity passed to the constructor
 * is ignored and not kept.
 */
package app.handlers;

import android.content.DialogInterface;

import com.wy.winnygo.activity.ActivityCleanMode4wy3151;

/**
 * No-op click listener for ActivityCleanMode4wy3151 dialogs.
 */
public class CleanMode4wy3151DialogListener implements DialogInterface.OnClickListener {
    public CleanMode4wy3151DialogListener(ActivityCleanMode4wy3151 activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
