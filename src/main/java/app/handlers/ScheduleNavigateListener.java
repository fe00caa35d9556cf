/*
 * Dialog button handler on the clean-mode screen that opens the schedule screen and then finishes
 * the clean-mode activity, so going back from the schedule does not return to that clean-mode
 * instance.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanModeSchedule4wybots1;

public class ScheduleNavigateListener implements DialogInterface.OnClickListener
{
    public final ActivityCleanMode4wybots1 cleanModeActivity;

    public ScheduleNavigateListener(ActivityCleanMode4wybots1 cleanModeActivity)
    {
        this.cleanModeActivity = cleanModeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent(cleanModeActivity, ActivityCleanModeSchedule4wybots1.class);
        cleanModeActivity.startActivity(intent);
        cleanModeActivity.finish();
    }
}
