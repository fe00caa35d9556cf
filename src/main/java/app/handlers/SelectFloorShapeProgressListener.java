/*
 * Keeps the floor-shape selection screen's value text in step with a seek bar, writing the label,
 * a space and the current progress.
 */
package app.handlers;

import android.widget.SeekBar;

import com.wy.winnygo.activity.ActivitySelectFloorShape;

public class SelectFloorShapeProgressListener implements SeekBar.OnSeekBarChangeListener {
    private final ActivitySelectFloorShape activity;
    private final String label;

    public SelectFloorShapeProgressListener(ActivitySelectFloorShape activity, String label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No check on fromUser, so progress set in code updates the text too; label "Size" with
        // progress 7 gives "Size 7".
        activity.valueText.setText(label + " " + progress);
    }

    /**
     * Only progress changes matter here, so both touch callbacks are left empty.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
