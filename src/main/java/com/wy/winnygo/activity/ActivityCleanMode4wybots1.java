package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.ImageListBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.ActionClickListener2;
import app.handlers.ActivityClickDispatcher;
import app.handlers.ActivityClickListener3;
import app.handlers.AltActionClickListener;
import app.handlers.CleanModeClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.NavigateClickListener;
import app.handlers.ScheduleNavigateListener;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;

/**
 * Clean-mode screen of the wy200 (bots1): six option tiles, one selected; confirm stores the
 * mode and sends it, next opens the cleaning paths. While an interval clean is set on the robot,
 * the choice is locked and a dialog offers the interval schedule.
 */
public class ActivityCleanMode4wybots1 extends AppCompatActivity {
    /** The clean mode of each tile, in tile order. */
    static final int[] MODES = {3, 1, 0, 2, 5, 4};

    /** The chosen clean mode: the option tiles set it, confirm sends it. */
    public int cleanMode;

    // The six option tiles.
    public View firstModeButton;
    public View secondModeButton;
    public View thirdModeButton;
    public View fourthModeButton;
    public View fifthModeButton;
    public View sixthModeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before titleBar below, which is given the id of a view inside
        // this layout.
        ImageListBinding binding = ImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firstModeButton = binding.firstModeButton;
        secondModeButton = binding.secondModeButton;
        thirdModeButton = binding.thirdModeButton;
        fourthModeButton = binding.fourthModeButton;
        fifthModeButton = binding.fifthModeButton;
        sixthModeButton = binding.sixthModeButton;
        firstModeButton.setOnClickListener(new ActionClickDispatcher(this, 3));
        secondModeButton.setOnClickListener(new ActionClickListener(this, 3));
        thirdModeButton.setOnClickListener(new AltActionClickListener(this, 3));
        fourthModeButton.setOnClickListener(new ClickDispatcher(this, 3));
        fifthModeButton.setOnClickListener(new ActivityClickDispatcher(this, 3));
        sixthModeButton.setOnClickListener(new NavigateClickListener(this, 3));
        binding.confirmButton.setOnClickListener(new ActionClickListener2(this, 3));
        // The view that titleBar returns gets its own click listener, separate from the one passed
        // in.
        CleanScreens.titleBar(this, R.id.id_include_clean_mode_bots1_title, R.string.tv_clean_mode_title,
                R.string.tv_clean_mode_next, new ActivityClickListener3(this, 2))
                .setOnClickListener(new ViewClickDispatcher(this, 3));
        // Six tiles pair with the six MODES entries by position, so keep the order and length in
        // step. For example, stored mode 5 selects the fifth tile (MODES[4]) and mode 4 the sixth.
        cleanMode = SettingsConfig.getInstance().cleanMode;
        CleanScreens.select(new View[]{firstModeButton, secondModeButton, thirdModeButton, fourthModeButton,
                fifthModeButton, sixthModeButton}, MODES, cleanMode);
        // Checked only once, after the tiles are set up. A change of interval mode while the
        // screen stays open neither locks nor unlocks it.
        if (isModeLocked()) {
            CleanScreens.showLocked(this, new ScheduleNavigateListener(this),
                    new CleanModeClickListener(this));
        }
    }

    public static void handleClick(ActivityCleanMode4wybots1 activity, View view) {
        // Only the title bar's back button closes the screen; any other view passed here is
        // ignored.
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }

    /**
     * True while the robot has interval cleaning on (the interval mode it last reported is not
     * 0): the mode choice is then not highlighted and not sent.
     */
    public boolean isModeLocked() {
        return SettingsConfig.getInstance().intervalMode != 0;
    }
}
