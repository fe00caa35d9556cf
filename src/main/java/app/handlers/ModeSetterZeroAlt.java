package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import consumer.ThrowingConsumer;
import emitter.ResultCallback;
import emitter.ResultEvent;

/**
 * Identical to ModeSetterZero: stores floor path mode 0 in the settings and on the controller.
 */
public class ModeSetterZeroAlt implements ResultCallback, ThrowingConsumer {
    public ModeSetterZeroAlt(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void run(ResultEvent event) throws Throwable {
        SettingsConfig.Holder.INSTANCE.floorPathMode = 0;
        BleDeviceController.Holder.INSTANCE.setFloorPathMode(0);
    }

    @Override
    public void accept(Object o) throws Throwable {
        // The value is cast and dropped; anything other than a String throws ClassCastException.
        String w = (String) o;
    }
}
