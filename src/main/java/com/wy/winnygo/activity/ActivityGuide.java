package com.wy.winnygo.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SetupPagerAdapter;

public class ActivityGuide extends AppCompatActivity {
    public SetupPagerAdapter pagerAdapter;
    // Holds one dot per page.
    public ViewGroup indicatorLayout;
    public int currentPage = 0;

    public static void onViewClicked(ActivityGuide activity, View view) {
    }
}
