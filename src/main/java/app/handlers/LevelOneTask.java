package app.handlers;

import ble.BleDeviceController;
import callback.ResultCallback;
import callback.ResultEvent;
import app.device.ui.SettingsConfig;

import com.wy.winnygo.activity.ActivityCleanPathLevel2;

/**
 * On any result, stores floor path mode 1 and then sends it to the device.
 */
public class LevelOneTask implements ResultCallback<String> {
    public LevelOneTask(ActivityCleanPathLevel2 activityCleanPathLevel2) {
    }

    @Override
    public void onResult(ResultEvent<String> resultEvent) throws Throwable {
        SettingsConfig.Holder.INSTANCE.floorPathMode = 1;
        BleDeviceController.Holder.INSTANCE.setFloorPathMode(1);
    }
}
