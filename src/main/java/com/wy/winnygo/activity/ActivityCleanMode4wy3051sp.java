package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.ImageSetBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener3;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;

/**
 * Clean-mode screen of the wy350sp (3051sp): four option tiles, one selected; confirm stores the
 * mode and sends it, next opens the cleaning paths.
 */
public class ActivityCleanMode4wy3051sp extends AppCompatActivity {
    /** The clean mode of each tile, in tile order. */
    static final int[] MODES = {3, 1, 0, 4};

    /** The chosen clean mode: the option tiles set it, confirm sends it. */
    public int cleanMode;

    // The four option tiles.
    public View firstModeButton;
    public View secondModeButton;
    public View thirdModeButton;
    public View fourthModeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before titleBar below, which is given the id of a view inside
        // this layout.
        ImageSetBinding binding = ImageSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firstModeButton = binding.firstModeButton;
        secondModeButton = binding.secondModeButton;
        thirdModeButton = binding.thirdModeButton;
        fourthModeButton = binding.fourthModeButton;
        firstModeButton.setOnClickListener(new ViewClickDispatcher(this, 2));
        secondModeButton.setOnClickListener(new ActionClickDispatcher(this, 2));
        thirdModeButton.setOnClickListener(new ActionClickListener(this, 2));
        fourthModeButton.setOnClickListener(new AltActionClickListener(this, 2));
        binding.confirmButton.setOnClickListener(new ClickDispatcher(this, 2));
        // The view that titleBar returns gets its own click listener, separate from the one passed
        // in.
        CleanScreens.titleBar(this, R.id.id_include_clean_mode3051sp_title, R.string.tv_clean_mode_title,
                R.string.tv_clean_mode_next, new ActivityClickListener(this, 1))
                .setOnClickListener(new ActivityClickListener3(this, 1));
        // The tile whose MODES entry equals this stored mode is shown selected. For example, mode
        // 3 selects the first tile and mode 4 the fourth. Mode 2 has no tile in this MODES.
        cleanMode = SettingsConfig.getInstance().cleanMode;
        CleanScreens.select(new View[]{firstModeButton, secondModeButton, thirdModeButton, fourthModeButton},
                MODES, cleanMode);
    }

    public static void handleClick(ActivityCleanMode4wy3051sp activity, View view) {
        // Only the title bar's back button closes the screen; any other view passed here is
        // ignored.
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
