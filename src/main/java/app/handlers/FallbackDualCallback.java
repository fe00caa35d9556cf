package app.handlers;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;

/**
 * As a result callback it sets wall path mode 10; as a consumer it only casts the value to String.
 */
public class FallbackDualCallback implements functions.ThrowingConsumer, async.ResultCallback
{
    @Override
    public void onResult(async.ResultEvent responseEvent)
            throws Throwable
    {
        SettingsConfig.InstanceHolder.AppStateInstance.wallPathMode = 10;
        BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(10);
    }

    @Override
    public void accept(Object value)
            throws Throwable
    {
        String result = (String) value;
    }

    public FallbackDualCallback(AppCompatActivity settingActivity)
    {


    }
}
