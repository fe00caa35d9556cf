/*
 * On each subscription, stores wall path mode 12 in the shared settings object and then asks the
 * shared BLE controller to apply that same mode to the device.
 */
package app.handlers;

import ble.BleDeviceController;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import app.device.ui.SettingsConfig;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class CleanPathSubscriber implements ObservableOnSubscribe<String> {
    public CleanPathSubscriber(ActivityCleanPathLevel2 activity) {
    }
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
        // The setting is stored first, so it already holds 12 even if the controller call that
        // follows throws.
        SettingsConfig.Holder.INSTANCE.wallPathMode = 12;
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        controller.setWallPathMode(12);
    }
}
