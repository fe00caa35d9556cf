package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Interval cleaning: every how many days, for how many hours, on or off.
 */
public class ActivityIntervalClean extends AppCompatActivity {

    // The values picked on the two spinners.
    public int intervalTime;
    public int cleanTime;

    public static void onViewClicked(ActivityIntervalClean activity, View view) {
    }
}
