/*
 * Copies the main activity's current device list into its list adapter and has the adapter redraw;
 * it is meant to be posted and run as a Runnable.
 */
package app.handlers;

import app.device.ui.BleDeviceAdapter;

import com.wy.winnygo.activity.ActivityMainNew;

public final class AdapterRefreshRunnable implements Runnable
{
    public final ActivityMainNew activity;

    @Override
    public final void run()
    {
        BleDeviceAdapter deviceAdapter = activity.deviceAdapter;
        deviceAdapter.devices = activity.devices;
        deviceAdapter.notifyDataSetChanged();
    }

    public AdapterRefreshRunnable(ActivityMainNew activity) {
        this.activity = activity;
    }
}
