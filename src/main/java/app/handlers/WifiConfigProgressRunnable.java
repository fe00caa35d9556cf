/*
 * Sends Wi-Fi credentials to the device through the BLE controller, using the network name,
 * password and delay held by the progress screen. It blocks its own thread for the whole sequence.
 */
package app.handlers;

import ble.BleDeviceController;
import com.wy.winnygo.activity.ActivityWifiConfigProgress;

import java.util.concurrent.TimeUnit;

public class WifiConfigProgressRunnable implements Runnable {
  public final ActivityWifiConfigProgress progress;

  public WifiConfigProgressRunnable(ActivityWifiConfigProgress progress) {
    this.progress = progress;
  }

  @Override
  public void run() {
    BleDeviceController deviceController = BleDeviceController.SingletonHolder.INSTANCE;

    // Sends the SSID, then the password, then the reset command, pausing after each step.
    for(int iteration = 0; iteration < 3; ++iteration) {
      if (iteration != 0) {
        if (iteration != 1) {
          if (iteration == 2) {
            deviceController.sendResetCmdToWifiDevice();

            try {
              // The last pause is half of commandDelay. With commandDelay at 1000, the run sleeps
              // 1000 + 1000 + 500 = 2500 ms in total, plus the time taken by the sends.
              TimeUnit.MILLISECONDS.sleep(this.progress.commandDelay / 2);
            } catch (InterruptedException exception) {
              // An interrupt is only printed; the loop carries on with the next command.
              exception.printStackTrace();
            }
          }
        } else {
          deviceController.sendPwdToWifiDevice(this.progress.wifiPassword);

          try {
            TimeUnit.MILLISECONDS.sleep(this.progress.commandDelay);
          } catch (InterruptedException exception) {
            exception.printStackTrace();
          }
        }
      } else {
        deviceController.sendSsidToWifiDevice(this.progress.wifiName);

        try {
          TimeUnit.MILLISECONDS.sleep(this.progress.commandDelay);
        } catch (InterruptedException exception) {
          exception.printStackTrace();
        }
      }
    }

  }
}
