/*
 * Passes a tap on a row's Bluetooth state text to the adapter's listener as action 2, with the
 * position captured at bind time; if no listener is set, the tap is dropped.
 */
package app.device.ui;

import android.view.View;

import app.handlers.ActiveDeviceActionListener;

public final class BtStateClickListener implements View.OnClickListener {
    public final ActiveDeviceAdapter adapter;
    public final int position;

    public BtStateClickListener(ActiveDeviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        ActiveDeviceAdapter.ActiveDeviceListener listener = this.adapter.listener;
        if (listener != null) {
            ((ActiveDeviceActionListener) listener).onAction(this.position, 2);
        }
    }
}
