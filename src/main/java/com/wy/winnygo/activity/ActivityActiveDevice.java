package com.wy.winnygo.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.ActiveDeviceAdapter;

public class ActivityActiveDevice extends AppCompatActivity {
    public boolean sensorCalibrating;
    public Button calibrateSensorButton;
    public Handler handler;
    public Message calibrateMessage;
    public ActiveDeviceAdapter adapter;

    public static void handleClick(ActivityActiveDevice activity, View view) {
    }

    /**
     * Opens the device search, where a robot is found and connected.
     */
    public void showDeviceSetup() {
        startActivity(new Intent(this, ActivityMainNew.class));
    }
}
