/*
 * Passes the BLE controller's disconnect callback to the Wi-Fi list screen's onBleDisconnected.
 */
package app.handlers;

import ble.BleDeviceController;
import com.wy.winnygo.activity.ActivityGetWifiList;

/**
 * When BLE disconnects, runs the activity's disconnect handling on the UI thread.
 */
public class BleReconnectListener implements BleDeviceController.ConfigDisconnectListener {
    private final ActivityGetWifiList activity;

    public BleReconnectListener(ActivityGetWifiList activity) {
        this.activity = activity;
    }

    @Override
    public void onDisconnected() {
        // Posted to the UI thread so onBleDisconnected may touch views.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onBleDisconnected();
            }
        });
    }
}
