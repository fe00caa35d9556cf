package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Schedule type of the WYBOT S1: three options.
 */
public class ActivitySchedule4wybots1 extends AppCompatActivity {

    // The three option views, each under the names the handlers use.
    public View firstOptionView;
    public View secondOptionView;
    public View thirdOptionView;
    public View firstOptionButton;
    public View secondOptionButton;
    public View thirdOptionButton;
    public View scheduleButton1;
    public View scheduleButton2;
    public View scheduleButton3;

    public static void handleClick(ActivitySchedule4wybots1 activity, View view) {
    }
}
