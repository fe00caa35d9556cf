package com.wy.winnygo.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityOtaInfo extends AppCompatActivity {
    public static int INITIAL_VALUE;

    public boolean otaReady;
    public ProgressBar progressBar;
    public Handler handler;
    public Message otaMessage;
    public TextView statusText;

    public static void onViewClicked(ActivityOtaInfo activity, View view) {
    }
}
