/*
 * Points the main activity's device adapter at the activity's current device list, then tells the
 * adapter its data changed so the list redraws.
 */
package app.listeners;

import com.wy.winnygo.MainActivity;

import app.device.ui.BluetoothDeviceAdapter;

public final class MainRefreshRunnable implements Runnable {
    public final MainActivity activity;
    
    public MainRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        BluetoothDeviceAdapter bluetoothDeviceAdapter = activity.deviceAdapter;
        bluetoothDeviceAdapter.devices = activity.deviceList;
        bluetoothDeviceAdapter.notifyDataSetChanged();
    }
}
