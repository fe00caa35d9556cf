package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.ImageGalleryBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener2;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.NavigateClickListener;
import app.handlers.SwitchClickListener;

/**
 * Clean-mode screen for the models without their own variant: four option tiles, one selected;
 * confirm stores the mode and sends it, next opens the cleaning paths.
 */
public class ActivityCleanMode extends AppCompatActivity {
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
        ImageGalleryBinding binding = ImageGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firstModeButton = binding.firstModeButton;
        secondModeButton = binding.secondModeButton;
        thirdModeButton = binding.thirdModeButton;
        fourthModeButton = binding.fourthModeButton;
        firstModeButton.setOnClickListener(new SwitchClickListener(this, 0));
        secondModeButton.setOnClickListener(new NavClickListener(this, 0));
        thirdModeButton.setOnClickListener(new ModeSelectListener(this, 0));
        fourthModeButton.setOnClickListener(new ActivityClickListener2(this, 0));
        binding.confirmButton.setOnClickListener(new ActivityClickListener(this, 0));
        CleanScreens.titleBar(this, R.id.id_include_clean_mode_title, R.string.tv_clean_mode_title,
                R.string.tv_clean_mode_next, new NavigateClickListener(this, 0))
                .setOnClickListener(new ActionClickListener2(this, 0));
        // Starts from the stored mode, so the tile matching it is selected when the screen opens.
        cleanMode = SettingsConfig.getInstance().cleanMode;
        // Views and MODES share tile order: the first tile is mode 3, the second 1, the third 0
        // and the fourth 4.
        CleanScreens.select(new View[]{firstModeButton, secondModeButton, thirdModeButton, fourthModeButton},
                MODES, cleanMode);
    }

    public static void onViewClicked(ActivityCleanMode activity, View view) {
        // Only the back arrow's id finishes the screen; any other view does nothing here.
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
