package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;

/**
 * Clean-mode screen of the wy300 (3151): five options, then confirm. While an interval clean is
 * set on the robot, the choice is locked.
 */
public class ActivityCleanMode4wy3151 extends AppCompatActivity {
    public static int DEFAULT_VALUE = 0;
    public static int INITIAL_VALUE = 0;

    // The chosen clean mode, under the three names the option handlers use; confirm reads
    // selectedMode.
    public int cleanMode;
    public int selectedMode;
    public int mode;

    // The five option views, each under the names the handlers use.
    public View firstModeButton;
    public View secondModeButton;
    public View thirdModeButton;
    public View fourthModeButton;
    public View fifthModeButton;
    public View firstModeView;
    public View secondModeView;
    public View thirdModeView;
    public View fourthModeView;
    public View fifthModeView;
    public View button1;
    public View button2;
    public View button3;
    public View button4;
    public View button5;

    public static void onViewClicked(ActivityCleanMode4wy3151 activity, View view) {
    }

    /**
     * True while the robot has interval cleaning on (the interval mode it last reported is not
     * 0): the mode choice is then not highlighted and not sent.
     */
    public boolean checkLocked() {
        return SettingsConfig.getInstance().intervalMode != 0;
    }

    public boolean isModeLocked() {
        return checkLocked();
    }

    public boolean isSelectionBlocked() {
        return checkLocked();
    }
}
