package app.listeners;

import com.wy.winnygo.MainActivity;

import app.device.ui.BluetoothDeviceAdapter;

/**
 * Copies the activity's device list into the adapter and redraws it.
 */
public final class MainRefreshRunnable implements Runnable {
    public final MainActivity activity;
    
    public MainRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        BluetoothDeviceAdapter bluetoothDeviceAdapter = mainActivity.deviceAdapter;
        // The adapter receives the same list reference as the activity.
        bluetoothDeviceAdapter.devices = mainActivity.deviceList;
        bluetoothDeviceAdapter.notifyDataSetChanged();
    }
}
