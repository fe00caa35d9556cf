package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Puts the robot into self-check or standby.
 */
public class ActivityRunningMode extends AppCompatActivity {

    public static void handleClick(ActivityRunningMode activity, View view) {
    }
}
