package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityDebugAdvData extends AppCompatActivity {
    public static void onViewClick(ActivityDebugAdvData activity, View view) {
    }
}
