package app.handlers;

import app.device.ui.SettingsConfig;
import com.wy.winnygo.activity.ActivityWifiConfigProgress;

/**
 * The progress screen's step after the robot's device info: the ring full and the robot's id
 * (the label parseDeviceInfo stored) shown, then on to the home screen.
 */
public class WifiConfigDoneRunnable implements Runnable {
    private final WifiConfigProgressHolder holder;

    public WifiConfigDoneRunnable(WifiConfigProgressHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Set before showDone, so the shared static step already holds 100 when the robot's id is
        // shown.
        ActivityWifiConfigProgress.progressStep = 100;
        holder.progress.showDone(SettingsConfig.getInstance().chipsetUuid);
    }
}
