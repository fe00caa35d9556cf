/*
 * When subscribed, starts the cloud session and then OTA notices, but only if a device is cached
 * for MQTT. With no cached device it does nothing.
 */
package app.handlers;

import app.user.DeviceCache;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.network.CloudClient;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public class HomeStartupSubscriber implements ObservableOnSubscribe<String> {
  public final ActivityHome activity;

  public HomeStartupSubscriber(ActivityHome activity) {
    this.activity = activity;
  }

  @Override
  public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
    Objects.requireNonNull(activity);
    // The emitter is never used, so observers receive no item, no error and no completion.
    if (DeviceCache.DeviceCacheHolder.instance.hasCachedMqttDevice()) {
      CloudClient.CloudClientHolder.instance.startSession();
      CloudClient.CloudClientHolder.instance.startOtaNotices();
    }

  }
}
