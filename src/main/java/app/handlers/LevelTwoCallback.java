/*
 * Same shape as LevelOneCallback but for floor path mode 2. Subscribing writes 2 to SettingsConfig
 * and to the BLE controller and emits nothing, and the Consumer side only casts what it receives
 * to String.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import ble.BleDeviceController;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;
import app.device.ui.SettingsConfig;

public class LevelTwoCallback implements ObservableOnSubscribe, Consumer {
    public LevelTwoCallback(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        SettingsConfig.Holder.INSTANCE.floorPathMode = 2;
        BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(2);
    }

    @Override
    public void accept(Object value) throws Throwable {
        String result = (String) value;
    }
}
