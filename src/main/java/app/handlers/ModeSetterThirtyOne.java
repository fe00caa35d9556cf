/*
 * Rx source and consumer pair. On subscribe it records full-path mode 31 in the shared
 * SettingsConfig and sends the same value through the BLE controller singleton. The activity
 * passed to the constructor is not kept.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class ModeSetterThirtyOne implements ObservableOnSubscribe, Consumer {
    public ModeSetterThirtyOne(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        // The setting is stored before the controller call, so SettingsConfig already holds 31 if
        // that call throws.
        SettingsConfig.Holder.INSTANCE.fullPathMode = 31;
        BleDeviceController.SingletonHolder.INSTANCE.setFullPathMode(31);
    }

    @Override
    public void accept(Object value) throws Throwable {
        String result = (String) value;
    }
}
