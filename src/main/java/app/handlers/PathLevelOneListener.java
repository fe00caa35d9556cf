package app.handlers;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;

import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;

/**
 * On any result, sets floor path mode 1 in stored settings and on the device.
 */
public class PathLevelOneListener implements async.ResultCallback<String>
{
    @Override
    public void onResult(async.ResultEvent<String> responseEvent)
            throws Throwable
    {
        SettingsConfig.InstanceHolder.AppStateInstance.floorPathMode = 1;
        BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(1);
    }

    public PathLevelOneListener(ActivityCleanPathLevel24wy3151 pathLevelActivity)
    {

    }
}
