package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import functions.ThrowingConsumer;
import reactive.ResultCallback;
import reactive.ResultEvent;

/**
 * Stream callback that sets wall path mode 12 in the stored settings and on the device; accept
 * ignores its value.
 */
public class CleanModeCallback implements ThrowingConsumer, ResultCallback {
    /**
     * The activity argument is not kept.
     */
    public CleanModeCallback(AppCompatActivity appCompatActivity) {
    }

    @Override
    public void onSubscribe(ResultEvent resultEvent) throws Throwable {
        // Setting and device command both use 12 and must change together.
        SettingsConfig.InstanceHolder.INSTANCE.wallPathMode = 12;
        BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(12);
    }

    @Override
    public void accept(Object obj) throws Throwable {
    }
}
