package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;

/**
 * Clean-mode screen of the wy200 (WYBOT S1): six options, then confirm. While an interval clean is
 * set on the robot, the choice is locked.
 */
public class ActivityCleanMode4wybots1 extends AppCompatActivity {
    public static int INITIAL_VALUE = 0;

    // The chosen clean mode, under the two names the option handlers use; confirm reads mode.
    public int cleanMode;
    public int mode;

    // The six option views, each under the names the handlers use.
    public View firstModeButton;
    public View secondModeButton;
    public View thirdModeButton;
    public View fourthModeButton;
    public View fifthModeButton;
    public View sixthModeButton;
    public View firstModeView;
    public View secondModeView;
    public View thirdModeView;
    public View fourthModeView;
    public View fifthModeView;
    public View sixthModeView;
    public View button1;
    public View button2;
    public View button3;
    public View button4;
    public View button5;
    public View button6;
    public View modeButton1;
    public View modeButton2;
    public View modeButton3;
    public View modeButton4;
    public View modeButton5;
    public View modeButton6;

    public static void handleClick(ActivityCleanMode4wybots1 activity, View view) {
    }

    /**
     * True while the robot has interval cleaning on (the interval mode it last reported is not
     * 0): the mode choice is then not highlighted and not sent.
     */
    public boolean checkLocked() {
        return SettingsConfig.getInstance().intervalMode != 0;
    }

    public boolean isSelectionLocked() {
        return checkLocked();
    }

    public boolean isOperationBlocked() {
        return checkLocked();
    }

    public boolean isBusy() {
        return checkLocked();
    }
}
