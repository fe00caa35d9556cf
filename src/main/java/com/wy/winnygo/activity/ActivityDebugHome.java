package com.wy.winnygo.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityDebugHome extends AppCompatActivity {
    public int currentPage = 0;
    // Holds one dot per page.
    public ViewGroup indicatorLayout;

    public static void handleClick(ActivityDebugHome activity, View view) {
    }
}
