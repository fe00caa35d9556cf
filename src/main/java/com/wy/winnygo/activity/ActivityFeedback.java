package com.wy.winnygo.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityFeedback extends AppCompatActivity {
    public boolean feedbackSent;
    public EditText emailEdit;
    public EditText emailContentEdit;
    public EditText emailCopyEdit;

    public static void handleClick(ActivityFeedback activity, View view) {
    }
}
