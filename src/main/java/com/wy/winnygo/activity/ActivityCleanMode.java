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
    public static int DEFAULT_VALUE = 0;
    public static int INITIAL_VALUE = 0;

    /** The clean mode of each tile, in tile order. */
    static final int[] MODES = {3, 1, 0, 4};

    /** The chosen clean mode: the option tiles set it, confirm sends it. */
    public int cleanMode;

    // The four option tiles, each under the names the handlers use.
    public View firstModeButton;
    public View secondModeButton;
    public View thirdModeButton;
    public View fourthModeButton;
    public View firstModeView;
    public View secondModeView;
    public View thirdModeView;
    public View fourthModeView;
    public View button1;
    public View button2;
    public View button3;
    public View button4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageGalleryBinding binding = ImageGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firstModeButton = firstModeView = button1 = binding.thumbnail1;
        secondModeButton = secondModeView = button2 = binding.thumbnail2;
        thirdModeButton = thirdModeView = button3 = binding.thumbnail3;
        fourthModeButton = fourthModeView = button4 = binding.thumbnail4;
        firstModeView.setOnClickListener(new SwitchClickListener(this, 0));
        secondModeButton.setOnClickListener(new NavClickListener(this, 0));
        button3.setOnClickListener(new ModeSelectListener(this, 0));
        fourthModeButton.setOnClickListener(new ActivityClickListener2(this, 0));
        binding.actionButton.setOnClickListener(new ActivityClickListener(this, 0));
        CleanScreens.titleBar(this, R.id.id_include_clean_mode_title, R.string.tv_clean_mode_title,
                R.string.tv_clean_mode_next, new NavigateClickListener(this, 0))
                .setOnClickListener(new ActionClickListener2(this, 0));
        cleanMode = SettingsConfig.getInstance().cleanMode;
        CleanScreens.select(new View[]{button1, button2, button3, button4}, MODES, cleanMode);
    }

    public static void onViewClicked(ActivityCleanMode activity, View view) {
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
