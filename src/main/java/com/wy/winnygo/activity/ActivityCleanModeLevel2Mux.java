package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Mixed ("mux") path choice (20 or 21), sent at once.
 */
public class ActivityCleanModeLevel2Mux extends AppCompatActivity {
    public static int DEFAULT_VALUE = 0;

    public static void onViewClick(ActivityCleanModeLevel2Mux activity, View view) {
    }
}
