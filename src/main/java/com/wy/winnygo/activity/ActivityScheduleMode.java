package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Synchronises the schedule and the UTC clock with the robot.
 */
public class ActivityScheduleMode extends AppCompatActivity {
    public static int DEFAULT_VALUE = 0;
    public static int INITIAL_VALUE = 0;

    public static void onViewClicked(ActivityScheduleMode activity, View view) {
    }
}
