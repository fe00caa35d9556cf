package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Full-pool path choice (30 or 31), sent at once.
 */
public class ActivityCleanModeLevel2Full extends AppCompatActivity {
    public static int INITIAL_VALUE = 0;

    public static void handleClick(ActivityCleanModeLevel2Full activity, View view) {
    }
}
