package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Floor path choice (0, 1 or 2), sent at once.
 */
public class ActivityCleanModeLevel2floor extends AppCompatActivity {
    public static int DEFAULT_VALUE = 0;
    public static int INITIAL_VALUE = 0;

    public static void onViewClicked(ActivityCleanModeLevel2floor activity, View view) {
    }
}
