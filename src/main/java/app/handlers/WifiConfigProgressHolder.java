/*
 * Wraps the Wi-Fi config progress screen as a BLE connection listener; WifiConfigDoneRunnable
 * reaches the screen through its progress field.
 */
package app.handlers;

import com.wy.winnygo.activity.ActivityWifiConfigProgress;

import ble.BleDeviceController;

public class WifiConfigProgressHolder implements BleDeviceController.ConnectionListener {
    public final ActivityWifiConfigProgress progress;

    public WifiConfigProgressHolder(ActivityWifiConfigProgress activityWifiConfigProgress) {
        this.progress = activityWifiConfigProgress;
    }
}
