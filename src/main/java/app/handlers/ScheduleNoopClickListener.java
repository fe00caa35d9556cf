/*
 * Dialog click listener for the schedule screen whose constructor and onClick are empty, so
 * clicking a button triggers nothing from here.
 */
package app.handlers;

import android.content.DialogInterface;

import com.wy.winnygo.activity.ActivityCleanModeSchedule4wybots1;

public class ScheduleNoopClickListener implements DialogInterface.OnClickListener
{
    public ScheduleNoopClickListener(ActivityCleanModeSchedule4wybots1 scheduleActivity)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
