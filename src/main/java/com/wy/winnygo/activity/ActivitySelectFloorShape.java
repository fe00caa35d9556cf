/*
 * Sets the pool depth with a seek bar and picks a flat or custom floor. Both start from
 * SettingsConfig: the bar from poolDepth and the radio buttons from floorType. The label text is
 * passed to SelectFloorShapeProgressListener, so the value text can keep the same form as the bar
 * moves. The set button and each radio button get their own handler objects built with this
 * screen.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.SeekBarBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.ActivityClickListener3;
import app.handlers.SelectFloorShapeProgressListener;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;

/**
 * Pool depth on a seek bar, and a flat or custom-sloped floor.
 */
public class ActivitySelectFloorShape extends AppCompatActivity {

    public SeekBar depthSeekBar;
    // Shows the seek bar's value.
    public TextView valueText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SeekBarBinding binding = SeekBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_select_floor_shape_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_select_floor_shape_title);
        findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        findViewById(R.id.id_im_title_bar_back).setOnClickListener(new ActivityClickListener3(this, 10));

        SettingsConfig settings = SettingsConfig.getInstance();
        depthSeekBar = binding.depthSeekBar;
        valueText = binding.valueText;
        String label = getString(R.string.tv_select_floor_shape_depth_label);
        // The depth goes out as progress x 100, so the bar shows the depth last set that way.
        depthSeekBar.setProgress(settings.poolDepth / 100);
        // Set here because the change listener only fires on later moves; with the bar at 2 the
        // text reads the label, a space and "2".
        valueText.setText(label + " " + depthSeekBar.getProgress());
        depthSeekBar.setOnSeekBarChangeListener(new SelectFloorShapeProgressListener(this, label));
        binding.setDepthButton.setOnClickListener(new ActionClickListener(this, 11));

        RadioButton flat = findViewById(R.id.id_radio_button_floor_flat);
        RadioButton custom = findViewById(R.id.id_radio_button_floor_custom);
        // A floorType other than 0 or 1 leaves both buttons unchecked.
        flat.setChecked(settings.floorType == 0);
        custom.setChecked(settings.floorType == 1);
        flat.setOnClickListener(new ViewClickDispatcher(this, 10));
        custom.setOnClickListener(new ActionClickDispatcher(this, 11));
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void handleClick(ActivitySelectFloorShape activity, View view) {
        // The back button's handler ends up here; finishing shows the previous screen.
        activity.finish();
    }
}
