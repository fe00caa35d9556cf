package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Path fine tuning after the clean mode (generic, wy350, wy350sp): wall, floor and full-pool
 * options, each sent at once.
 */
public class ActivityCleanPathLevel2 extends AppCompatActivity {

    // The option views, each under the names the handlers use.
    public View firstPathView;
    public View secondPathView;
    public View thirdPathView;
    public View firstPathButton;
    public View secondPathButton;
    public View thirdPathButton;
    public View fourthPathButton;
    public View fifthPathButton;
    public View sixthPathButton;
    public View button1;
    public View button2;
    public View pathButton1;
    public View pathButton2;
    public View pathButton3;

    public static void handleClick(ActivityCleanPathLevel2 activity, View view) {
    }
}
