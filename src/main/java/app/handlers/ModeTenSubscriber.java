/*
 * When subscribed, saves wall path mode 10 in SettingsConfig and sends the same value to the BLE
 * controller. The activity argument is ignored, and the emitter never signals.
 */
package app.handlers;

import com.wy.winnygo.activity.ActivityCleanPathLevel2;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class ModeTenSubscriber implements ObservableOnSubscribe<String> {
  public ModeTenSubscriber(ActivityCleanPathLevel2 activity) {
  }

  @Override
  public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
    SettingsConfig.Holder.INSTANCE.wallPathMode = 10;
    BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(10);
  }
}
