package app.device.ui;

import android.view.View;

import com.wy.winnygo.activity.ActivityMainNewItemClickListener;

/**
 * Click on a device icon, with the same forwarding and cast rule as the name click.
 */
public final class ActivityIconClickListener implements View.OnClickListener {
    public final BleDeviceAdapter holder;

    public final int position;

    public ActivityIconClickListener(BleDeviceAdapter holder, int position) {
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
