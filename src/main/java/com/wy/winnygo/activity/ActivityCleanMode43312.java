package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.ImageGridBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.ActivityClickListener3;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;

/**
 * Clean-mode screen of the wy100 (43312): four option tiles, one selected; confirm stores the
 * mode and sends it, first telling the user when the robot is not connected over Bluetooth.
 */
public class ActivityCleanMode43312 extends AppCompatActivity {
    /** The clean mode of each tile, in tile order. */
    static final int[] MODES = {3, 1, 0, 2};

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
        ImageGridBinding binding = ImageGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firstModeButton = binding.firstModeButton;
        secondModeButton = binding.secondModeButton;
        thirdModeButton = binding.thirdModeButton;
        fourthModeButton = binding.fourthModeButton;
        firstModeButton.setOnClickListener(new ViewClickDispatcher(this, 1));
        secondModeButton.setOnClickListener(new ActionClickDispatcher(this, 1));
        thirdModeButton.setOnClickListener(new ActionClickListener(this, 1));
        fourthModeButton.setOnClickListener(new AltActionClickListener(this, 1));
        binding.confirmButton.setOnClickListener(new ClickDispatcher(this, 1));
        // Passes 0 for the second label and sets no listener on the returned view, so this screen
        // wires no next step.
        CleanScreens.titleBar(this, R.id.id_include_clean_mode43312_title, R.string.tv_clean_mode_title,
                0, new ActivityClickListener3(this, 0));
        // The tile whose MODES entry equals this stored mode is shown selected. For example, mode
        // 0 selects the third tile (MODES[2]).
        cleanMode = SettingsConfig.getInstance().cleanMode;
        CleanScreens.select(new View[]{firstModeButton, secondModeButton, thirdModeButton, fourthModeButton},
                MODES, cleanMode);
    }

    public static void handleClick(ActivityCleanMode43312 activity, View view) {
        // Only the title bar's back button closes the screen; any other view passed here is
        // ignored.
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
