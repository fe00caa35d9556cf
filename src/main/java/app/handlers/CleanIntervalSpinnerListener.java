/*
 * Stores the spinner's selected item, parsed as an integer, into the activity's intervalTime each
 * time a selection is made.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.wy.winnygo.activity.ActivityIntervalClean;

/**
 * Spinner listener for the "interval time" selector.
 */
public class CleanIntervalSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ActivityIntervalClean cleanActivity;

    public CleanIntervalSpinnerListener(ActivityIntervalClean cleanActivity) {
        this.cleanActivity = cleanActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String val = parent.getSelectedItem().toString();
        // Integer.valueOf throws NumberFormatException unless the text is a plain integer: "30"
        // gives 30, but "30 min" fails. Clearing the selection changes nothing.
        cleanActivity.intervalTime = Integer.valueOf(val);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
