/*
 * Rx source and consumer pair. On subscribe it resets floor-path mode to 0 in the shared
 * SettingsConfig and passes 0 to the BLE controller singleton. The activity given to the
 * constructor is not kept.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class ModeSetterZeroAlt implements ObservableOnSubscribe, Consumer {
    public ModeSetterZeroAlt(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        // The setting is written first, so it stays 0 even if the controller call fails.
        SettingsConfig.Holder.INSTANCE.floorPathMode = 0;
        BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(0);
    }

    @Override
    public void accept(Object value) throws Throwable {
        String result = (String) value;
    }
}
