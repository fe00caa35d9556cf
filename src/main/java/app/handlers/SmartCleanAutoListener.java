/*
 * Records the auto switch as the activity's autoMode, 1 when checked and 0 when not.
 */
package app.handlers;

import android.util.Log;
import android.widget.CompoundButton;

import com.wy.winnygo.activity.ActivitySmartCleanMode;

public class SmartCleanAutoListener implements CompoundButton.OnCheckedChangeListener {
    private final ActivitySmartCleanMode activity;

    public SmartCleanAutoListener(ActivitySmartCleanMode activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.d("ActivitySmartCleanMode_xxl", "onCheckedChanged: auto checked: " + isChecked);
        // Nothing is sent here; SmartCleanAloneListener reads autoMode the next time the alone
        // switch changes.
        if (isChecked) {
            activity.autoMode = 1;

        } else {
            activity.autoMode = 0;
        }
    }
}
