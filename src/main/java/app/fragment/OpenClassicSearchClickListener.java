/*
 * Click handler that sets the shared DeviceStatus flag for opening classic Bluetooth; it keeps no
 * reference to the fragment passed in.
 */
package app.fragment;

import android.view.View;

import app.device.ui.DeviceStatus;

/**
 * 开启classic蓝牙
 */

public class OpenClassicSearchClickListener implements View.OnClickListener {
    
    public OpenClassicSearchClickListener(DebugFragment fragment) {
    }
    
    
    @Override
    public void onClick(View v) {
        //开启经典蓝牙
        DeviceStatus.Holder.INSTANCE.openClassicBluetooth = true;
    }
}
