package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivitySearchDevice extends AppCompatActivity {
    public static void onViewClick(ActivitySearchDevice activity, View view) {
    }
}
