package com.wy.winnygo.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Slope angle of a custom pool floor, set on a seek bar and sent on confirm.
 */
public class ActivityCustomFloorShape extends AppCompatActivity {

    public SeekBar angleSeekBar;
    public Binding binding;

    public static void handleClick(ActivityCustomFloorShape activity, View view) {
    }

    /**
     * The views of the screen that the seek-bar listener writes to.
     */
    public static class Binding {
        public TextView valueText;
    }
}
