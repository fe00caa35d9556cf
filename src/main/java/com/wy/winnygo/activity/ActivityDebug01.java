package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityDebug01 extends AppCompatActivity {
    public static void onViewClicked(ActivityDebug01 activity, View view) {
    }
}
