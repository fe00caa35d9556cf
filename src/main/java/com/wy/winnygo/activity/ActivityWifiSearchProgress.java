package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityWifiSearchProgress extends AppCompatActivity {
    public static int INITIAL_VALUE;

    public static void onViewClicked(ActivityWifiSearchProgress activity, View view) {
    }
}
