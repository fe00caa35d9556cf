/*
 * When subscribed, writes full path mode 30 into SettingsConfig and then into the BLE controller.
 * It emits nothing, accept ignores its value, and the activity argument is discarded.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class FullPathThirtyCallback implements ObservableOnSubscribe, Consumer {
    public FullPathThirtyCallback(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        SettingsConfig.Holder.INSTANCE.fullPathMode = 30;
        BleDeviceController.SingletonHolder.INSTANCE.setFullPathMode(30);
    }

    @Override
    public void accept(Object value) throws Throwable {
    }
}
