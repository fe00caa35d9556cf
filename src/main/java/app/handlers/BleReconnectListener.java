package app.handlers;

import ble.BleDeviceController;
import com.wy.winnygo.activity.ActivityGetWifiList;

/**
 * When scanning stops, runs the activity's disconnect handling on the UI thread.
 */
public class BleReconnectListener implements BleDeviceController.ScanStopListener {
    private final ActivityGetWifiList activity;

    public BleReconnectListener(ActivityGetWifiList activity) {
        this.activity = activity;
    }

    @Override
    public void onScanStopped() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onBleDisconnected();
            }
        });
    }
}
