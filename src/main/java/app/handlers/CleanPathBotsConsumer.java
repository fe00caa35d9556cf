/*
 * Acts as an Observable source that sets wall path mode 11, storing it in the shared
 * SettingsConfig and sending the same value through BleDeviceController; accept casts each
 * received value to String.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import ble.BleDeviceController;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import app.device.ui.SettingsConfig;

public class CleanPathBotsConsumer implements ObservableOnSubscribe, Consumer {
    public CleanPathBotsConsumer(AppCompatActivity activity) {

    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        SettingsConfig.Holder.INSTANCE.wallPathMode = 11;

        BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(11);
    }

    @Override
    public void accept(Object value) throws Throwable {
        String result = (String) value;
    }
}
