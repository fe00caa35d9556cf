package com.wy.winnygo;

import app.device.ui.BluetoothDeviceAdapter;

/**
 * Row-tap listener of MainActivity's device list; ConnectClickListener connects through it.
 */
public class MainDeviceListener implements BluetoothDeviceAdapter.ItemListener {
    /**
     * Held so the listener can act on the screen whose rows it serves.
     */
    public final MainActivity mainActivity;

    public MainDeviceListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
