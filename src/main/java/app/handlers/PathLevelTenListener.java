package app.handlers;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;

import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;

/**
 * On any result, sets wall path mode 10 in stored settings and on the device.
 */
public class PathLevelTenListener implements async.ResultCallback<String>
{
    @Override
    public void onResult(async.ResultEvent<String> responseEvent)
            throws Throwable
    {
        SettingsConfig.InstanceHolder.AppStateInstance.wallPathMode = 10;
        BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(10);
    }

    public PathLevelTenListener(ActivityCleanPathLevel24wy3151 pathLevelActivity)
    {

    }
}
