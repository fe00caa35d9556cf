/*
 * Shows three radio buttons for the wall path, each with its own listener, under a title bar with
 * no next label (0). It checks the button that matches SettingsConfig.wallPathMode through
 * CleanScreens.check.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.RadioPanelBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.AltActionClickListener;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;

/**
 * Wall path choice (10, 11 or 12), sent at once.
 */
public class ActivityCleanModeLevel2Wall extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RadioPanelBinding binding = RadioPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.wallButton10.setOnClickListener(new ActionClickDispatcher(this, 4));
        binding.wallButton11.setOnClickListener(new ActionClickListener(this, 4));
        binding.wallButton12.setOnClickListener(new AltActionClickListener(this, 4));
        CleanScreens.titleBar(this, R.id.id_include_level2_wall_title, R.string.tv_clean_level2_wall_title, 0,
                new ViewClickDispatcher(this, 4));
        // Buttons and values are paired by position. For example, a stored wallPathMode of 12
        // pairs with index 2, wallButton12. The two arrays must stay the same length and order.
        CleanScreens.check(new RadioButton[]{binding.wallButton10, binding.wallButton11, binding.wallButton12},
                new int[]{10, 11, 12}, SettingsConfig.getInstance().wallPathMode);
    }

    /**
     * No view id check is made, so any view passed in closes the screen; keep it bound only to the
     * back button.
     */
    public static void onViewClick(ActivityCleanModeLevel2Wall activity, View view) {
        activity.finish();
    }
}
