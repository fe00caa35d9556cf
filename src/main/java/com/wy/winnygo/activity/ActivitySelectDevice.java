package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivitySelectDevice extends AppCompatActivity {
    public static void handleClick(ActivitySelectDevice activity, View view) {
    }
}
