/*
 * String-typed source with the same work as LevelOneCallback's subscribe: floor path mode 1 goes
 * into SettingsConfig and then to the BLE controller, and nothing is emitted.
 */
package app.handlers;

import ble.BleDeviceController;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import app.device.ui.SettingsConfig;

import com.wy.winnygo.activity.ActivityCleanPathLevel2;

public class LevelOneTask implements ObservableOnSubscribe<String> {
    public LevelOneTask(ActivityCleanPathLevel2 activityCleanPathLevel2) {
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
        SettingsConfig.Holder.INSTANCE.floorPathMode = 1;
        BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(1);
    }
}
