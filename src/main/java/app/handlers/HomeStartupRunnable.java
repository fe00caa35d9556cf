/*
 * Asks the BLE controller for a 512-byte MTU and then blocks its own thread for 200 ms.
 */
package app.handlers;

import ble.BleDeviceController;
import com.wy.winnygo.activity.ActivityHome;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class HomeStartupRunnable implements Runnable {
  public final ActivityHome activity;

  public HomeStartupRunnable(ActivityHome activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Objects.requireNonNull(activity);
    BleDeviceController deviceController = BleDeviceController.SingletonHolder.INSTANCE;

    // The loop body runs exactly once, so each run makes a single MTU request and a single pause.
    for(int iteration = 0; iteration < 1; ++iteration) {
      if (iteration == 0) {
        deviceController.changeMtu(512);

        try {
          TimeUnit.MILLISECONDS.sleep(200L);
        } catch (InterruptedException exception) {
          exception.printStackTrace();
        }
      }
    }
  }
}
