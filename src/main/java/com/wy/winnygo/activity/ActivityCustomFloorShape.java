/*
 * Reads the stored custom floor angle into a seek bar and shows it after a label. It hands the
 * label to a progress listener that writes to the same text view through the Binding holder. The
 * confirm button and the back arrow get their own listeners.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.device.ui.SettingsConfig;
import app.handlers.FloorShapeProgressListener;
import app.handlers.NavClickListener;
import app.handlers.SwitchClickListener;

/**
 * Slope angle of a custom pool floor, set on a seek bar and sent on confirm.
 */
public class ActivityCustomFloorShape extends AppCompatActivity {

    public SeekBar angleSeekBar;
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_floor_shape);
        setTitle(R.string.tv_custom_floor_shape_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_custom_floor_shape_title);
        findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        findViewById(R.id.id_im_title_bar_back).setOnClickListener(new SwitchClickListener(this, 6));

        binding = new Binding();
        binding.valueText = findViewById(R.id.id_tv_custom_floor_shape_angle);
        angleSeekBar = findViewById(R.id.id_sb_custom_floor_shape_angle);
        String label = getString(R.string.tv_custom_floor_shape_angle_label);
        // SeekBar clamps the stored value to its range. This runs before the listener is attached,
        // so setting the start value does not fire it.
        angleSeekBar.setProgress(SettingsConfig.getInstance().customFloorAngle);
        // Reads the progress back rather than the stored value, so the text matches a clamped
        // value, e.g. the label, a space, then 35.
        binding.valueText.setText(label + " " + angleSeekBar.getProgress());
        angleSeekBar.setOnSeekBarChangeListener(new FloorShapeProgressListener(this, label));
        findViewById(R.id.id_bt_custom_floor_shape_angle).setOnClickListener(new NavClickListener(this, 6));
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void handleClick(ActivityCustomFloorShape activity, View view) {
        activity.finish();
    }

    /**
     * The views of the screen that the seek-bar listener writes to.
     */
    public static class Binding {
        public TextView valueText;
    }
}
