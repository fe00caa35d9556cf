/*
 * Handles taps on a secondary control in a list row, choosing by type which adapter it belongs to.
 * Type 0 takes the BluetoothDeviceAdapter's debug callback and reads the raw scan record at index
 * from the activity's BLE connection. It then opens ActivityDebugAdvData with that record. Any
 * other type reports the index to the WifiListAdapter's selection listener.
 */
package app.device.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.activity.ActivityDebugAdvData;

import app.handlers.WifiItemSelectListener;
import app.listeners.MainActivityCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int index;
    // 0：蓝牙设备列表的调试入口；其他：WiFi 列表
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, int index, int type) {
        this.type = type;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BluetoothDeviceAdapter deviceAdapter = (BluetoothDeviceAdapter) this.adapter;
                // debugListener must be a MainActivityCallback whose activity has a bleController.
                MainActivityCallback callback = (MainActivityCallback) deviceAdapter.debugListener;
                // The position must also index scanResults, so the list and the scan records have
                // to stay in the same order.
                byte[] data = callback.activity.bleController.bleConnection.scanResults.get(this.index).scanRecord;
                Intent it = new Intent(callback.activity, ActivityDebugAdvData.class);
                // The raw scan-record bytes travel under the key "debug_adv".
                it.putExtra("debug_adv", data);
                callback.activity.startActivity(it);
                return;
            default:
                // The adapter's listener must be a WifiItemSelectListener.
                WifiListAdapter wifiListAdapter = (WifiListAdapter) this.adapter;
                ((WifiItemSelectListener) wifiListAdapter.listener).onWifiSelected(this.index);
        }
    }
}
