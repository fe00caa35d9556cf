package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Clean-mode screen of the wy350 (3051): four options, then confirm.
 */
public class ActivityCleanMode4wy3051 extends AppCompatActivity {
    public static int INITIAL_VALUE = 0;

    // The chosen clean mode, under the three names the option handlers use; confirm reads
    // cleanMode.
    public int cleanMode;
    public int selectedMode;
    public int mode;

    // The four option views, each under the names the handlers use.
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

    public static void onViewClicked(ActivityCleanMode4wy3051 activity, View view) {
    }
}
