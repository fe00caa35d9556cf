package com.wy.winnygo;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.device.ui.BluetoothDeviceAdapter;
import ble.BleDeviceController;

/**
 * Engineering scanner: lists every BLE device found, with its connection state.
 */
public class MainActivity extends AppCompatActivity {
    public BluetoothDeviceAdapter deviceAdapter;
    public ArrayList<BluetoothDevice> deviceList;
    public BleDeviceController bleController;
    public Handler handler;
    public double latitude;
    public double longitude;

    /**
     * Starts a new device scan.
     */
    public void handleClick() {
        if (bleController != null) {
            bleController.startScan();
        }
    }
}
