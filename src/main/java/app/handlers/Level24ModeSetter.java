package app.handlers;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;

import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Sets the clean path level to 12 and sends it to the device.
 */
public class Level24ModeSetter implements ObservableOnSubscribe<String> {
    /**
     * The activity argument is ignored; this does not depend on any screen.
     */
    public Level24ModeSetter(ActivityCleanPathLevel24wy3151 activity) {}

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
        // The local wallPathMode is set to 12 before the device command, so both stay at the same
        // value.
        SettingsConfig.Holder.INSTANCE.wallPathMode = 12;
        BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(12);
    }
}
