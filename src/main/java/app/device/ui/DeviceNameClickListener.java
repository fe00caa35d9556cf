package app.device.ui;

import android.view.View;

import com.wy.winnygo.activity.ActivityMainNewItemClickListener;

/**
 * Click on a device name, forwarded as connectDevice(position). The listener must be an
 * ActivityMainNewItemClickListener.
 */
public final class ActivityItemClickListener implements View.OnClickListener {
    public final BleDeviceAdapter holder;

    public final int position;

    public ActivityItemClickListener(BleDeviceAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        BleDeviceAdapter adapter = this.holder;
        int position = this.position;
        ((ActivityMainNewItemClickListener) adapter.listener).connectDevice(position);
    }
}
