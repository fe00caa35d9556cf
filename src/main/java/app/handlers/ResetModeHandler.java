/*
 * Acts as both the Observable source and its consumer. subscribe sets floorPathMode to 0 in the
 * SettingsConfig singleton and sends the same 0 through BleDeviceController without emitting
 * anything, and accept casts the value to String without using it.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Sets the reset mode to 0 and sends it to the device.
 */
public class ResetModeHandler implements ObservableOnSubscribe, Consumer {
    public ResetModeHandler(AppCompatActivity activity) {}

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        // The local value is written before the device command, so both hold 0 once subscribe
        // returns.
        SettingsConfig.Holder.INSTANCE.floorPathMode = 0;
        BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(0);
    }

    @Override
    public void accept(Object value) throws Throwable {
        String result = (String) value;
    }
}
