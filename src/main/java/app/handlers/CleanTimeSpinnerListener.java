/*
 * Stores the spinner's selected item, parsed as an integer, into the activity's cleanTime on each
 * selection, and logs the position, id and text.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.wy.winnygo.activity.ActivityIntervalClean;

/**
 * Spinner listener for the "clean time" selector.
 */
public class CleanTimeSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final ActivityIntervalClean cleanActivity;

    public CleanTimeSpinnerListener(ActivityIntervalClean cleanActivity) {
        this.cleanActivity = cleanActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String val = parent.getSelectedItem().toString();
        // Integer.valueOf throws NumberFormatException unless the text is a plain integer: "45"
        // gives 45, but "45 min" fails.
        cleanActivity.cleanTime = Integer.valueOf(val);
        Log.d("xxl", " clean time onItemSelected: i:" + position + " l: " + id + " view: " + val);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
