/*
 * Handles the WiFi scan broadcast for ActivityWifiScan. When the intent reports updated results,
 * each ScanResult becomes a WifiNetwork appended to the activity's wifiList. The list is then
 * handed to SettingsConfig and ActivityGetWifiList is started, after which the connected SSID is
 * logged as received and without its surrounding quotes. A broadcast without updated results only
 * logs a failure.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.device.ui.SettingsConfig;
import ble.WifiNetwork;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityGetWifiList;
import com.wy.winnygo.activity.ActivityWifiScan;

import util.LogLine;

/**
 * Handles WiFi scan results: collects the found networks, opens the list
 * screen and logs the currently connected SSID.
 */
public class WifiScanResultReceiver extends BroadcastReceiver {
    public final ActivityWifiScan scanActivity;

    public WifiScanResultReceiver(ActivityWifiScan activity) {
        this.scanActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("ActiWifiScan_xxl", "onReceive:  ");
        if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
            Log.d("ActiWifiScan_xxl", "scanSuccess: ");
            // Entries are appended to the existing wifiList without clearing it first, so a later
            // broadcast adds to the entries already there.
            for (ScanResult result : scanActivity.wifiManager.getScanResults()) {
                WifiNetwork network = new WifiNetwork();
                // An empty SSID, as hidden networks report, is replaced by the unknown-SSID string
                // resource.
                if (!result.SSID.equals("") && !result.SSID.isEmpty()) {
                    network.ssid = result.SSID;
                } else {
                    network.ssid = scanActivity.getResources().getString(R.string.tv_wifi_list_unknown_ssid);
                }
                // Every entry gets rssi 0; the scan result's signal level is not copied across.
                network.rssi = 0;
                scanActivity.wifiList.add(network);
            }
            // SettingsConfig receives the same list object by reference, so later changes to
            // either one show in both.
            SettingsConfig.Holder.INSTANCE.wifiList = scanActivity.wifiList;
            // The list screen is started before the connection info is read, and the SSID logging
            // below runs either way.
            scanActivity.startActivity(new Intent(scanActivity, ActivityGetWifiList.class));
            WifiInfo connectionInfo = scanActivity.wifiManager.getConnectionInfo();
            if (connectionInfo == null) {
                Log.d("ActiWifiScan_xxl", "getConnectedSSID:  no info");
                return;
            }
            String ssid = connectionInfo.getSSID();
            Log.d("ActiWifiScan_xxl",
                    LogLine.start("getConnectedSSID: origin: ", ssid, " wifiInfo: ")
                    .append(connectionInfo.toString()).toString());
            // The SSID is reported in quotes; strip them for the log
            Log.d("ActiWifiScan_xxl",
                    "getConnectedSSID: " + (ssid.startsWith("\"") && ssid.endsWith("\"") && ssid.length() >= 2
                    ? ssid.substring(1, ssid.length() - 1) : ssid));
            return;
        }
        Log.d("ActiWifiScan_xxl", "scanFailure: ");
    }
}
