package com.wy.winnygo.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Pool depth on a seek bar, and a flat or custom-sloped floor.
 */
public class ActivitySelectFloorShape extends AppCompatActivity {

    public SeekBar depthSeekBar;
    // Shows the seek bar's value.
    public TextView valueText;

    public static void handleClick(ActivitySelectFloorShape activity, View view) {
    }
}
