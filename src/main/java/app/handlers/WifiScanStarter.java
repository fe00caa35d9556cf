package app.handlers;

import android.util.Log;

import com.wy.winnygo.activity.ActivityWifiScan;

/**
 * Starts a WiFi scan and logs whether it was accepted.
 */
public class WifiScanStarter implements Runnable {
    public final ActivityWifiScan scanActivity;

    public WifiScanStarter(ActivityWifiScan scanActivity) {
        this.scanActivity = scanActivity;
    }

    @Override
    public void run() {
        // startScan() returns false when the system refuses the request; results come back later
        // by broadcast.
        Log.d("ActiWifiScan_xxl",
            "scanWIfi:  result: " + scanActivity.wifiManager.startScan());
    }
}
