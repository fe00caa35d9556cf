/*
 * When subscribed, writes wall path mode 12 into SettingsConfig and then into the BLE controller.
 * It emits no items, accept ignores its value, and the activity argument is discarded.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class WallPathTwelveCallback implements Consumer, ObservableOnSubscribe {
    public WallPathTwelveCallback(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        SettingsConfig.Holder.INSTANCE.wallPathMode = 12;
        BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(12);
    }

    @Override
    public void accept(Object value) throws Throwable {
    }
}
