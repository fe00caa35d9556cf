/*
 * Rx consumer and source pair. On subscribe it records floor-path mode 2 in the shared
 * SettingsConfig and passes 2 to the BLE controller singleton. The activity passed to the
 * constructor is not kept.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class ModeSetterTwo implements Consumer, ObservableOnSubscribe {
    public ModeSetterTwo(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void accept(Object value) throws Throwable {
        String result = (String) value;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        // Stored before the controller call, so SettingsConfig holds 2 even if setFloorPathMode
        // throws.
        SettingsConfig.Holder.INSTANCE.floorPathMode = 2;
        BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(2);
    }
}
