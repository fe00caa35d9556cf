/*
 * Connects to a tapped device in the list by asking the activity's bluetoothManager to connect to
 * the given position. It then posts a delayed follow-up message to the activity's scanHandler.
 * Because it reads the activity's fields directly, the activity must be supplied when the listener
 * is created.
 */
package com.wy.winnygo.activity;

import android.os.Message;
import android.util.Log;

import app.device.ui.BleDeviceAdapter;

public class ActivityMainNewItemClickListener implements BleDeviceAdapter.BleListener {

    /**
     * ActivityMainNew 对象
     */
    public final ActivityMainNew activity;
    /**
     * activity 和 这个 listener 强关联，可以在创建这个 listener 的时候传入引用，防止空指针
     *
     * @param activity ActivityMainNew 对象
     */
    public ActivityMainNewItemClickListener(ActivityMainNew activity){
        this.activity = activity;
    }

    /**
     * 连接设备的方法
     * @param position 位置
     */
    @Override
    public void connectDevice(int position) {
        // Without a manager the call does nothing, and no delayed message is sent.
        if (activity.bluetoothManager != null) {
            Log.e("ActiyMainNew_xxl", "onItemClick: connect Device: " + position);
            activity.bluetoothManager.connectDevice(activity.getApplicationContext(), position);
            // The handler receives what 101 with the position in arg1, one second after the
            // connect request.
            Message msg = new Message();
            msg.what = 101;
            msg.arg1 = position;
            activity.scanHandler.sendMessageDelayed(msg, 1000L);
        }

    }
}
