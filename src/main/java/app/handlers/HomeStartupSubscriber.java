package app.handlers;

import app.user.DeviceCache;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.network.CloudClient;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

/**
 * Runs on a reactive subscription; it only starts the cloud session when the device cache already
 * holds data.
 */
public class HomeStartupSubscriber implements ObservableOnSubscribe<String> {
  public final ActivityHome home;

  public HomeStartupSubscriber(ActivityHome home) {
    this.home = home;
  }

  @Override
  public void subscribe(ObservableEmitter<String> resultEvent) throws Throwable {
    ActivityHome activity = this.home;
    int defaultValue = ActivityHome.DEFAULT_VALUE;
    Objects.requireNonNull(activity);
    if (DeviceCache.DeviceCacheHolder.instance.hasCache()) {
      // Connect comes before refresh so the refresh runs against an open connection.
      CloudClient.CloudClientHolder.instance.startSession();
      CloudClient.CloudClientHolder.instance.startOtaNotices();
    }

  }
}
