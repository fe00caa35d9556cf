/*
 * Sends a fixed SSID, then a fixed password, then a reset command to the device through
 * BleDeviceController, pausing after each one. run sleeps about 2.6 seconds in total on the
 * calling thread, so it belongs on a background thread.
 */
package app.handlers;

import ble.BleDeviceController;
import com.wy.winnygo.activity.ActivityWifiScan;

import java.util.concurrent.TimeUnit;

/**
 * Sends WiFi credentials to the device:
 * ssid, pause 1100ms, password, pause 1000ms, reset command, pause 500ms.
 */
public class WifiTestNetworkSequence implements Runnable {
    public final ActivityWifiScan scan;

    public WifiTestNetworkSequence(ActivityWifiScan scan) {
        this.scan = scan;
    }

    @Override
    public void run() {
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        // The loop fixes the order so the SSID and password reach the device before the reset
        // command.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                controller.sendSsidToWifiDevice("\u793a\u4f8b\u516c\u53f8");
                try {
                    // An interrupted sleep is only printed, and the next command is still sent
                    // without the full pause.
                    TimeUnit.MILLISECONDS.sleep(1100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (i == 1) {
                controller.sendPwdToWifiDevice("examplecorp");
                try {
                    TimeUnit.MILLISECONDS.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (i == 2) {
                controller.sendResetCmdToWifiDevice();
                try {
                    TimeUnit.MILLISECONDS.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
