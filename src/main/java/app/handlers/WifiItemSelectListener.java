/*
 * Handles a tap on a Wi-Fi list entry. It looks up the SSID in the shared SettingsConfig list and
 * opens the Wi-Fi config screen with that name if BLE is connected. Otherwise it runs the list
 * screen's disconnect handling.
 */
package app.handlers;

import android.content.Intent;

import app.device.ui.SettingsConfig;
import app.device.ui.WifiListAdapter;
import ble.BleDeviceController;
import com.wy.winnygo.activity.ActivityGetWifiList;
import com.wy.winnygo.activity.ActivityWifiConfig;

public class WifiItemSelectListener implements WifiListAdapter.WifiItemListener {
    private final ActivityGetWifiList activity;

    public WifiItemSelectListener(ActivityGetWifiList activity) {
        this.activity = activity;
    }

    @Override
    public void onWifiSelected(int which) {
        // which must be a valid index into the shared wifiList, or get throws
        // IndexOutOfBoundsException.
        String name = SettingsConfig.Holder.INSTANCE.wifiList.get(which).ssid;
        if (BleDeviceController.SingletonHolder.INSTANCE.isConnected()) {
            Intent intent = new Intent(activity, ActivityWifiConfig.class);
            // The SSID travels as the extra named wifi_gotten_name.
            intent.putExtra("wifi_gotten_name", name);
            activity.startActivity(intent);
        } else {
            activity.onBleDisconnected();
        }
    }
}
