package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Water-line following on or off, sent at once.
 */
public class ActivityCleanModeLevel2WaterLine extends AppCompatActivity {
    public static int INITIAL_VALUE = 0;

    public static void handleClick(ActivityCleanModeLevel2WaterLine activity, View view) {
    }
}
