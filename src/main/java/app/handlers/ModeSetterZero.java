package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import consumer.ThrowingConsumer;
import emitter.ResultCallback;
import emitter.ResultEvent;

/**
 * Stores floor path mode 0 both in the shared settings and on the BLE controller.
 */
public class ModeSetterZero implements ThrowingConsumer, ResultCallback {
    public ModeSetterZero(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void accept(Object o) throws Throwable {
        // The value is cast and dropped; anything other than a String throws ClassCastException.
        String w = (String) o;
    }

    @Override
    public void run(ResultEvent event) throws Throwable {
        SettingsConfig.Holder.INSTANCE.floorPathMode = 0;
        BleDeviceController.Holder.INSTANCE.setFloorPathMode(0);
    }
}
