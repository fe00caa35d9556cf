/*
 * Shows an off/on pair of radio buttons for water-line following, each with its own listener,
 * under a title bar with no next label (0). It checks the button that matches
 * SettingsConfig.waterLineMode through CleanScreens.check.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.RadioOptionsBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActivityClickDispatcher;
import app.handlers.ClickDispatcher;
import app.handlers.NavigateClickListener;

/**
 * Water-line following off (0) or on (1), sent at once.
 */
public class ActivityCleanModeLevel2WaterLine extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RadioOptionsBinding binding = RadioOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.offRadio.setOnClickListener(new ActivityClickDispatcher(this, 4));
        binding.onRadio.setOnClickListener(new NavigateClickListener(this, 4));
        CleanScreens.titleBar(this, R.id.id_include_level2_water_line_title,
                R.string.tv_clean_level2_water_line_title, 0, new ClickDispatcher(this, 4));
        // Paired by position: a stored 0 pairs with offRadio and 1 with onRadio. Reordering either
        // array alone would swap their meaning.
        CleanScreens.check(new RadioButton[]{binding.offRadio, binding.onRadio},
                new int[]{0, 1}, SettingsConfig.getInstance().waterLineMode);
    }

    /**
     * Closes the screen for whatever view it gets, with no id check, so it belongs only on the
     * back button.
     */
    public static void handleClick(ActivityCleanModeLevel2WaterLine activity, View view) {
        activity.finish();
    }
}
