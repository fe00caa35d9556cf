package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityWifiConfigProgress extends AppCompatActivity {
    public static int DEFAULT_VALUE;
    public static int progressStep;

    // Pause after each Wi-Fi command sent to the robot, in milliseconds.
    public long commandDelay = 1000L;
    public String wifiName;
    public String wifiPassword;

    public static void handleClick(ActivityWifiConfigProgress activity, View view) {
    }
}
