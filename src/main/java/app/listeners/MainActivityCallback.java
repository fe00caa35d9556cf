/*
 * Keeps the main activity for use as the device adapter's item callback; it declares no method
 * bodies.
 */
package app.listeners;

import com.wy.winnygo.MainActivity;

import app.device.ui.BluetoothDeviceAdapter;

public class MainActivityCallback implements BluetoothDeviceAdapter.ItemCallback {
    public final MainActivity activity;
    
    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
