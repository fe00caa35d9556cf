package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Wall path choice (10, 11 or 12), sent at once.
 */
public class ActivityCleanModeLevel2Wall extends AppCompatActivity {

    public static void onViewClick(ActivityCleanModeLevel2Wall activity, View view) {
    }
}
