package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import ble.BleDeviceController;
import callbacks.ThrowingConsumer;
import core.ResultCallback;
import core.ResultEvent;
import app.device.ui.SettingsConfig;

/**
 * The constructor keeps nothing; subscribe sets wall path mode 11 in settings first and then sends
 * it to the device.
 */
public class ModeSelectCallback implements ResultCallback, ThrowingConsumer {
    public ModeSelectCallback(AppCompatActivity activity) {

    }

    @Override
    public void subscribe(ResultEvent resultEvent) throws Throwable {
        SettingsConfig.Holder.INSTANCE.wallPathMode = 11;

        BleDeviceController.Holder.INSTANCE.setWallPathMode(11);
    }

    @Override
    public void accept(Object o) throws Throwable {
        String s = (String) o;
    }
}
