/*
 * For any dialog button click, opens ActivityCleanModeSchedule4wybots1 from the held activity and
 * then closes that activity.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanModeSchedule4wybots1;

/**
 * Dialog click listener for ActivityCleanMode4wy3151.
 * On click: navigates to ActivityCleanModeSchedule4wybots1 and closes the current screen.
 */
public class CleanModeScheduleDialogListener implements DialogInterface.OnClickListener {
    public final ActivityCleanMode4wy3151 modeActivity;

    public CleanModeScheduleDialogListener(ActivityCleanMode4wy3151 modeActivity) {
        this.modeActivity = modeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(modeActivity, ActivityCleanModeSchedule4wybots1.class);
        modeActivity.startActivity(intent);
        // finish() comes after startActivity, so the new screen is launched from a live activity,
        // and the old one is then removed from the back stack.
        modeActivity.finish();
    }
}
