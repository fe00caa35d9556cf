/*
 * Tap handler for the device name in BleDeviceAdapter: it asks the adapter's listener to connect
 * to the device at the stored position.
 */
package app.device.ui;

import android.view.View;

import com.wy.winnygo.activity.ActivityMainNewItemClickListener;

public final class DeviceNameClickListener implements View.OnClickListener {
    /**
     * The listener is read at tap time, so it has to be set on the adapter by then.
     */
    public final BleDeviceAdapter adapter;

    public final int position;

    public DeviceNameClickListener(BleDeviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        ((ActivityMainNewItemClickListener) this.adapter.listener).connectDevice(this.position);
    }
}
