/*
 * Shows three radio buttons for the floor path, each with its own listener, under a title bar with
 * no next label (0). It checks the button that matches SettingsConfig.floorPathMode through
 * CleanScreens.check.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.RadioTripleBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener2;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.SwitchClickListener;

/**
 * Floor path choice (0, 1 or 2), sent at once.
 */
public class ActivityCleanModeLevel2floor extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RadioTripleBinding binding = RadioTripleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.floorButton0.setOnClickListener(new SwitchClickListener(this, 4));
        binding.floorButton1.setOnClickListener(new NavClickListener(this, 4));
        binding.floorButton2.setOnClickListener(new ModeSelectListener(this, 4));
        CleanScreens.titleBar(this, R.id.id_include_level2_floor_title, R.string.tv_clean_level2_floor_title, 0,
                new ActionClickListener2(this, 4));
        // Buttons and values are paired by position. For example, a stored floorPathMode of 2
        // pairs with index 2, floorButton2. Both arrays must change together.
        CleanScreens.check(new RadioButton[]{binding.floorButton0, binding.floorButton1, binding.floorButton2},
                new int[]{0, 1, 2}, SettingsConfig.getInstance().floorPathMode);
    }

    /**
     * Has no view id check, so every view handed to it finishes the screen; wire it only to the
     * back button.
     */
    public static void onViewClicked(ActivityCleanModeLevel2floor activity, View view) {
        activity.finish();
    }
}
