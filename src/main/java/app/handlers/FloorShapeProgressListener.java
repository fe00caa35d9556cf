/*
 * Seek bar listener that mirrors the bar's position into the floor-shape screen's value text, as
 * the given label followed by the number.
 */
package app.handlers;

import android.widget.SeekBar;

import com.wy.winnygo.activity.ActivityCustomFloorShape;

public class FloorShapeProgressListener implements SeekBar.OnSeekBarChangeListener {

    private final ActivityCustomFloorShape floorShape;
    private final String label;

    public FloorShapeProgressListener(ActivityCustomFloorShape floorShape, String label) {
        this.floorShape = floorShape;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so changes set in code update the text just as drags do; label
        // "Width" with progress 40 shows "Width 40".
        floorShape.binding.valueText.setText(label + " " + progress);
    }

    /**
     * Touch start and end need no handling; only value changes update the text.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
