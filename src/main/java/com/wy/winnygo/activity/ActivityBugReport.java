package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityBugReport extends AppCompatActivity {
    public static void onViewClicked(ActivityBugReport activity, View view) {
    }
}
