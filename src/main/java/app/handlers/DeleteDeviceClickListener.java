/*
 * Handles the yes button of the delete-device confirmation. It drops the row from the screen's
 * adapter, asks UserDeviceServiceImpl to delete the device by id, then removes it from the shared
 * DeviceCache list.
 */
package app.handlers;

import android.content.DialogInterface;
import android.util.Log;

import app.user.CachedDevice;
import app.user.DeviceCache;
import com.wy.winnygo.activity.ActivityActiveDevice;
import com.wy.winnygo.network.UserDeviceServiceImpl;

import java.util.ArrayList;

public class DeleteDeviceClickListener implements DialogInterface.OnClickListener {
    private final ActivityActiveDevice activity;
    private final int position;

    public DeleteDeviceClickListener(ActivityActiveDevice activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeviceCache dataCache = DeviceCache.DeviceCacheHolder.instance;
        // Any one of the three login checks lets the delete go ahead. If none holds, the tap does
        // nothing.
        if (dataCache.isLoggedIn() || dataCache.hasSession() || dataCache.loginFlag) {
            ArrayList<CachedDevice> deviceList = dataCache.deviceList;
            // A null or empty cached list does not delete anything; it shows device setup instead.
            if (deviceList != null) {
                if (deviceList.size() > 0) {
                    if (activity.adapter != null) {
                        activity.adapter.devices.remove(position);
                        activity.adapter.notifyDataSetChanged();
                    }
                    // the adapter position is one ahead of the cached list index
                    String deviceId = dataCache.deviceList.get(position - 1).id;
                    Log.d("ActivityActiveDevice", "onDeleteDeviceClicked: --- " + deviceId + "index: " + position);
                    UserDeviceServiceImpl.getInstance().deleteDevice(deviceId);
                    // Removed only after the service call, so the same index still names the
                    // deleted device up to here.
                    dataCache.deviceList.remove(position - 1);
                } else {
                    activity.showDeviceSetup();
                }
            } else {
                activity.showDeviceSetup();
            }
        }
    }
}
