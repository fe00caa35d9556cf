package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import reactive.ResultCallback;
import reactive.ResultEvent;
import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import callbacks.ThrowingConsumer;

/**
 * Sets the reset mode to 0 and sends it to the device.
 */
public class ResetModeHandler implements ResultCallback, ThrowingConsumer {
    /**
     * The activity argument is ignored.
     */
    public ResetModeHandler(AppCompatActivity activity) {}

    @Override
    public void call(ResultEvent param1) throws Throwable {
        // The stored reset mode is cleared before the device is told, so both read 0.
        SettingsConfig.InstanceHolder.instance.cResetMode = 0;
        BleDeviceController.SingletonHolder.INSTANCE.setResetMode(0);
    }

    @Override
    public void accept(Object obj) throws Throwable {
        String result = (String) obj;
    }
}
