package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Path fine tuning of the wy200 (WYBOT S1): wall and floor options, each sent at once.
 */
public class ActivityCleanPathLevel24wybots1 extends AppCompatActivity {

    // The option views, each under the names the handlers use.
    public View firstPathView;
    public View secondPathView;
    public View thirdPathView;
    public View firstPathButton;
    public View secondPathButton;
    public View thirdPathButton;
    public View button1;
    public View button2;
    public View button3;
    public View pathButton1;
    public View pathButton2;
    public View pathButton3;

    public static void onViewClick(ActivityCleanPathLevel24wybots1 activity, View view) {
    }
}
