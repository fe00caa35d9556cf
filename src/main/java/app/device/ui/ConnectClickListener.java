/*
 * Turns a tap on a list row into an action, choosing by type which adapter it belongs to. Type 0
 * treats the adapter as a BluetoothDeviceAdapter: it asks the main activity's BLE controller to
 * connect to the device at index, then posts message 101 to that activity's handler one second
 * later. Any other type treats it as a WifiListAdapter and reports the selected index.
 */
package app.device.ui;

import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.MainDeviceListener;

import app.handlers.WifiItemSelectListener;

public final class ConnectClickListener implements View.OnClickListener {
    /**
     * Typed as Object and cast in onClick, so the adapter's class has to match type or the tap
     * throws ClassCastException.
     */
    public final Object adapter;
    public final int index;
    // 0：蓝牙设备列表项点击连接；其他：WiFi 列表
    public final int type;

    public ConnectClickListener(RecyclerView.Adapter adapter, int index, int type) {
        this.type = type;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Message msg;
        switch (this.type) {
            case 0:
                BluetoothDeviceAdapter deviceAdapter = (BluetoothDeviceAdapter) this.adapter;
                int position = this.index;
                // Nothing happens when the activity has no bleController, and no message is
                // posted.
                MainDeviceListener listener = (MainDeviceListener) deviceAdapter.itemListener;
                if (listener.mainActivity.bleController != null) {
                    Log.e("MainActivity dev", "onItemClick: connect Device: " +  position);
                    listener.mainActivity.bleController.connectDevice(listener.mainActivity.getApplicationContext(),position);
                    msg = new Message();
                    // The handler gets what 101 with the position in arg1, posted 1000 ms after
                    // the connect call starts.
                    msg.what = 101;
                    msg.arg1 = position;
                    listener.mainActivity.handler.sendMessageDelayed(msg, 1000);
                    return;
                }
                return;
            default:
                // Every non-zero type lands here, and the adapter's listener must be a
                // WifiItemSelectListener.
                WifiListAdapter wifiListAdapter = (WifiListAdapter) this.adapter;
                ((WifiItemSelectListener) wifiListAdapter.listener).onWifiSelected(this.index);
        }
    }
}
