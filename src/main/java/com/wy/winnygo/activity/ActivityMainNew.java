package com.wy.winnygo.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.device.ui.BleDeviceAdapter;
import app.device.ui.ProductModel;
import ble.BleDeviceController;

public class ActivityMainNew extends AppCompatActivity {
    public static int INITIAL_VALUE;

    public BleDeviceController bluetoothManager;
    public Handler scanHandler;
    public BleDeviceAdapter deviceAdapter;
    public ArrayList<BluetoothDevice> devices;
    public double longitude;
    public double latitude;

    public static void onViewClick(ActivityMainNew activity, View view) {
    }

    /**
     * Opens the clean-mode screen of the current product model; other models get ActivityCleanMode.
     */
    public void openCleanMode() {
        ProductModel model = ProductModel.InstanceHolder.instance;
        Class<?> screen;
        if (model.isModel43312()) {
            screen = ActivityCleanMode43312.class;
        } else if (model.isBotsModel()) {
            screen = ActivityCleanMode4wybots1.class;
        } else if (model.isModel3051()) {
            screen = ActivityCleanMode4wy3051.class;
        } else if (model.isModel3051Sp()) {
            screen = ActivityCleanMode4wy3051sp.class;
        } else if (model.isModel3151()) {
            screen = ActivityCleanMode4wy3151.class;
        } else {
            screen = ActivityCleanMode.class;
        }
        startActivity(new Intent(this, screen));
    }
}
