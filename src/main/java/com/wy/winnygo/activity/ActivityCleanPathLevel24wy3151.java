package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Path fine tuning of the wy300 (3151): wall and floor options, each sent at once.
 */
public class ActivityCleanPathLevel24wy3151 extends AppCompatActivity {

    // The option views, each under the names the handlers use.
    public View firstPathView;
    public View secondPathView;
    public View thirdPathView;
    public View firstPathButton;
    public View secondPathButton;
    public View thirdPathButton;
    public View pathOption1;
    public View pathOption2;
    public View pathOption3;
    public View button1;
    public View button2;
    public View button3;

    public static void handleClick(ActivityCleanPathLevel24wy3151 activity, View view) {
    }
}
