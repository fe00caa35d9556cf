/*
 * Forwards each NumberPicker change on the schedule screen to the activity: it logs the old and
 * new values, stores the new value, and then displays it.
 */
package app.handlers;

import android.util.Log;
import android.widget.NumberPicker;

import com.wy.winnygo.activity.ActivityCleanModeSchedule4wybots1;

public class ScheduleValueChangeListener implements NumberPicker.OnValueChangeListener
{
    public final ActivityCleanModeSchedule4wybots1 activity;

    public ScheduleValueChangeListener(ActivityCleanModeSchedule4wybots1 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal)
    {
        // Only the new value reaches the activity; oldVal is used just for logging.
        Log.d("ActivityClenSchxxl", "onValueChange: old: " + oldVal + " new: " + newVal);
        activity.setScheduleValue(newVal);
        activity.showScheduleValue(newVal);
    }
}
