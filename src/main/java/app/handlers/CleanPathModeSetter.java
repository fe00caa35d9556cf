/*
 * Serves as both source and subscriber of an RxJava Observable: subscribing sets wall path mode 10
 * in the shared settings and on the BLE controller singleton, and accept receives the string
 * items.
 */
package app.handlers;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;

public class CleanPathModeSetter implements Consumer, ObservableOnSubscribe
{
    @Override
    public void subscribe(ObservableEmitter emitter)
            throws Throwable
    {
        // Both singletons get the same value so the stored setting and the controller agree.
        SettingsConfig.Holder.INSTANCE.wallPathMode = 10;
        BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(10);
    }

    @Override
    public void accept(Object value)
            throws Throwable
    {
        // An item that is not a String throws ClassCastException here.
        String result = (String) value;
    }

    public CleanPathModeSetter(AppCompatActivity settingActivity)
    {


    }
}
