/*
 * Observable source for the path-level screen: subscribing sets wall path mode 10 in the shared
 * settings and on the BLE controller singleton; nothing is sent to the emitter.
 */
package app.handlers;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;

import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;

public class PathLevelTenListener implements ObservableOnSubscribe<String>
{
    @Override
    public void subscribe(ObservableEmitter<String> emitter)
            throws Throwable
    {
        SettingsConfig.Holder.INSTANCE.wallPathMode = 10;
        BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(10);
    }

    public PathLevelTenListener(ActivityCleanPathLevel24wy3151 pathLevelActivity)
    {

    }
}
