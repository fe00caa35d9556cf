/*
 * Builds a four-tile clean-mode picker. onCreate binds the tiles to fields, gives each tile, the
 * confirm button and the title bar's next button its own listener, and then marks the stored
 * mode's tile through CleanScreens.select. The tile array passed to select must keep the same
 * order as MODES.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.ImagePanelBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener2;
import app.handlers.ActivityClickDispatcher;
import app.handlers.ActivityClickListener2;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.NavigateClickListener;
import app.handlers.SwitchClickListener;

/**
 * Clean-mode screen of the wy350 (3051): four option tiles, one selected; confirm stores the mode
 * and sends it, next opens the cleaning paths.
 */
public class ActivityCleanMode4wy3051 extends AppCompatActivity {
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
        ImagePanelBinding binding = ImagePanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firstModeButton = binding.firstModeButton;
        secondModeButton = binding.secondModeButton;
        thirdModeButton = binding.thirdModeButton;
        fourthModeButton = binding.fourthModeButton;
        // The same listener classes are built with other second arguments on the sibling
        // clean-mode screens. Keep each class and its number together when moving them between
        // tiles.
        firstModeButton.setOnClickListener(new ActionClickListener2(this, 1));
        secondModeButton.setOnClickListener(new SwitchClickListener(this, 1));
        thirdModeButton.setOnClickListener(new NavClickListener(this, 1));
        fourthModeButton.setOnClickListener(new ModeSelectListener(this, 1));
        binding.confirmButton.setOnClickListener(new ActivityClickListener2(this, 1));
        // Unlike the level-2 screens, which pass 0, this call passes the next label. The view that
        // titleBar returns then gets the next-step listener.
        CleanScreens.titleBar(this, R.id.id_include_clean_mode3051_title, R.string.tv_clean_mode_title,
                R.string.tv_clean_mode_next, new ActivityClickDispatcher(this, 1))
                .setOnClickListener(new NavigateClickListener(this, 1));
        // Read after the tiles are bound, because select needs both. For example, a stored 4 pairs
        // with MODES[3], the fourth tile, while 2 appears in no slot of MODES.
        cleanMode = SettingsConfig.getInstance().cleanMode;
        CleanScreens.select(new View[]{firstModeButton, secondModeButton, thirdModeButton, fourthModeButton},
                MODES, cleanMode);
    }

    public static void onViewClicked(ActivityCleanMode4wy3051 activity, View view) {
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
