/*
 * Subscribing stores floor path mode 1 in the shared SettingsConfig and sends the same value
 * through the BLE controller, without emitting any item. As a Consumer it only casts each value it
 * receives to String.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import ble.BleDeviceController;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;
import app.device.ui.SettingsConfig;

public class LevelOneCallback implements Consumer, ObservableOnSubscribe {
    public LevelOneCallback(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        SettingsConfig.Holder.INSTANCE.floorPathMode = 1;
        BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(1);
    }

    @Override
    public void accept(Object value) throws Throwable {
        String result = (String) value;
    }
}
