/*
 * Shows two radio buttons for the full-pool path, each with its own listener, under a title bar
 * with no next label (0). It checks the button that matches SettingsConfig.fullPathMode through
 * CleanScreens.check.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.RadioChoiceBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.SwitchClickListener;

/**
 * Full-pool path choice (30 or 31), sent at once.
 */
public class ActivityCleanModeLevel2Full extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RadioChoiceBinding binding = RadioChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fullButton30.setOnClickListener(new NavClickListener(this, 3));
        binding.fullButton31.setOnClickListener(new ModeSelectListener(this, 3));
        CleanScreens.titleBar(this, R.id.id_include_level2_full_title, R.string.tv_clean_level2_full_title, 0,
                new SwitchClickListener(this, 3));
        // Buttons and values are paired by position, so fullButton31 stands for 31. Both arrays
        // must keep the same length and order.
        CleanScreens.check(new RadioButton[]{binding.fullButton30, binding.fullButton31},
                new int[]{30, 31}, SettingsConfig.getInstance().fullPathMode);
    }

    /**
     * Finishes the screen for any view it is given, with no id check, so it must be attached only
     * to the back button.
     */
    public static void handleClick(ActivityCleanModeLevel2Full activity, View view) {
        activity.finish();
    }
}
