package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Clean-mode screen of the wy350sp (3051sp): four options, then confirm.
 */
public class ActivityCleanMode4wy3051sp extends AppCompatActivity {
    public int cleanMode;

    // The four option views, each under the names the handlers use.
    public View firstModeButton;
    public View secondModeButton;
    public View thirdModeButton;
    public View fourthModeButton;
    public View firstModeView;
    public View secondModeView;
    public View thirdModeView;
    public View fourthModeView;

    public static void handleClick(ActivityCleanMode4wy3051sp activity, View view) {
    }
}
