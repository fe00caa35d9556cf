package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.customView.TwistView;

import ble.BleDeviceController;

/**
 * Smart or auto cleaning of the wy350sp, with a dial for the cleaning hours.
 */
public class ActivitySmartCleanMode extends AppCompatActivity {

    // 1 while the auto switch is on.
    public int autoMode;
    // The smart-clean value sent with dp 80: 0 off, 1 on, 2 on with auto.
    public int cleanMode;
    public BleDeviceController bleManager;
    public TwistView twistView;

    public static void handleClick(ActivitySmartCleanMode activity, View view) {
    }
}
