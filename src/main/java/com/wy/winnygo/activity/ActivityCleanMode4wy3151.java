package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.ImageStripBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener2;
import app.handlers.ActivityClickDispatcher;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.CleanMode4wy3151DialogListener;
import app.handlers.CleanModeScheduleDialogListener;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.NavigateClickListener;
import app.handlers.SwitchClickListener;

/**
 * Clean-mode screen of the wy300 (3151): five option tiles, one selected; confirm stores the mode
 * and sends it, next opens the cleaning paths. While an interval clean is set on the robot, the
 * choice is locked and a dialog offers the interval schedule.
 */
public class ActivityCleanMode4wy3151 extends AppCompatActivity {
    /** The clean mode of each tile, in tile order. */
    static final int[] MODES = {2, 1, 0, 4, 3};

    /** The chosen clean mode: the option tiles set it, confirm sends it. */
    public int cleanMode;

    // The five option tiles.
    public View firstModeButton;
    public View secondModeButton;
    public View thirdModeButton;
    public View fourthModeButton;
    public View fifthModeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before titleBar below, which is given the id of a view inside
        // this layout.
        ImageStripBinding binding = ImageStripBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firstModeButton = binding.firstModeButton;
        secondModeButton = binding.secondModeButton;
        thirdModeButton = binding.thirdModeButton;
        fourthModeButton = binding.fourthModeButton;
        fifthModeButton = binding.fifthModeButton;
        firstModeButton.setOnClickListener(new ActionClickListener2(this, 2));
        secondModeButton.setOnClickListener(new SwitchClickListener(this, 2));
        thirdModeButton.setOnClickListener(new NavClickListener(this, 2));
        fourthModeButton.setOnClickListener(new ModeSelectListener(this, 2));
        fifthModeButton.setOnClickListener(new ActivityClickListener2(this, 2));
        binding.confirmButton.setOnClickListener(new ActivityClickListener(this, 2));
        // The view that titleBar returns gets its own click listener, separate from the one passed
        // in.
        CleanScreens.titleBar(this, R.id.id_include_clean_mode3151_title, R.string.tv_clean_mode_title,
                R.string.tv_clean_mode_next, new ActivityClickDispatcher(this, 2))
                .setOnClickListener(new NavigateClickListener(this, 2));
        // Tiles and MODES pair up by position, so both must keep the same order and length. For
        // example, stored mode 3 selects the fifth tile (MODES[4]) and mode 2 the first.
        cleanMode = SettingsConfig.getInstance().cleanMode;
        CleanScreens.select(new View[]{firstModeButton, secondModeButton, thirdModeButton, fourthModeButton,
                fifthModeButton}, MODES, cleanMode);
        // Checked only once, after the tiles are set up. A change of interval mode while the
        // screen stays open neither locks nor unlocks it.
        if (isModeLocked()) {
            CleanScreens.showLocked(this, new CleanModeScheduleDialogListener(this),
                    new CleanMode4wy3151DialogListener(this));
        }
    }

    public static void onViewClicked(ActivityCleanMode4wy3151 activity, View view) {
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
        // Any non-zero interval mode locks the choice, not only the 1 that the schedule screen
        // sends for on.
        return SettingsConfig.getInstance().intervalMode != 0;
    }
}
