/*
 * Shows two radio buttons for the mixed path, each with its own listener, under a title bar with
 * no next label (0). It checks the button that matches SettingsConfig.muxPathMode through
 * CleanScreens.check.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.RadioPairBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.ActivityClickListener3;

/**
 * Mixed ("mux") path choice (20 or 21), sent at once.
 */
public class ActivityCleanModeLevel2Mux extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RadioPairBinding binding = RadioPairBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.muxButton20.setOnClickListener(new ActivityClickListener(this, 3));
        binding.muxButton21.setOnClickListener(new ActivityClickListener3(this, 3));
        CleanScreens.titleBar(this, R.id.id_include_level2_mux_title, R.string.tv_clean_level2_mux_title, 0,
                new ActivityClickListener2(this, 3));
        // Buttons and values are paired by position: muxButton20 stands for 20 and muxButton21 for
        // 21. Adding an option means extending both arrays at the same index.
        CleanScreens.check(new RadioButton[]{binding.muxButton20, binding.muxButton21},
                new int[]{20, 21}, SettingsConfig.getInstance().muxPathMode);
    }

    /**
     * Finishes the screen whatever view it gets, because it does no id check, so only the back
     * button should be wired to it.
     */
    public static void onViewClick(ActivityCleanModeLevel2Mux activity, View view) {
        activity.finish();
    }
}
