package com.wy.winnygo.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wy.winnygo.network.UserServiceImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.user.DeviceCache;
import ble.BleDeviceController;
import ble.BleScanDevice;
import host.ApiServer;
import host.Robot;

/**
 * The steps the Wi-Fi setup and "my robots" tests share: a new account on the API stand-in, a
 * robot stand-in found and connected through the app's BLE controller, and waiting with the main
 * looper running. The app's singletons outlive a test, so the steps reset what they rely on.
 */
final class DeviceSteps {
    private static int accounts;

    private DeviceSteps() {
    }

    /** Runs the main looper (its clock moving on) until the condition holds, for at most ms. */
    static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return true;
    }

    /** Gives replies that leave no trace (a refused request) time to land: ms with the looper running. */
    static void settle(long ms) throws InterruptedException {
        waitFor(() -> false, ms);
    }

    /** The main looper's clock moves on by ms. */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Starts the API stand-in and registers a new account through the app's own service, as the
     * sign-in screens do; returns its mail once the app holds the account's token.
     */
    static String signUp() throws Exception {
        ApiServer.start();
        String mail;
        synchronized (DeviceSteps.class) {
            mail = "owner" + (++accounts) + "-" + System.nanoTime() + "@example.com";
        }
        DeviceCache cache = DeviceCache.DeviceCacheHolder.instance;
        cache.deviceList = null;
        cache.setBound(false);
        UserServiceImpl.getInstance().UserRegister(mail, "secret1", "Owner");
        String account = mail;
        assertTrue("signed up", waitFor(() -> ApiServer.user(account) != null
                && ApiServer.user(account).token.equals(cache.getToken()), 5000));
        return mail;
    }

    /**
     * The phone's Bluetooth on, a robot of this model in range, found by the app's scan and
     * connected with its services discovered. The Wi-Fi setup starts anew (nothing configured,
     * no list).
     */
    static Robot connect(String model) throws Exception {
        Robot.bluetoothOn();
        ProductModel.InstanceHolder.instance.wifiConfigured = false;
        SettingsConfig settings = SettingsConfig.getInstance();
        settings.itemList = new ArrayList<>();
        settings.wifiListReady = false;
        settings.wifiConnected = false;
        Robot robot = Robot.inRange(model);
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        controller.startScan();
        assertTrue("robot found", waitFor(() -> index(controller, robot) >= 0, 3000));
        controller.connectDevice(RuntimeEnvironment.getApplication(), index(controller, robot));
        assertTrue("robot connected", waitFor(() -> controller.isConnected()
                && controller.bleConnection.services != null, 3000));
        return robot;
    }

    private static int index(BleDeviceController controller, Robot robot) {
        if (controller.bleConnection.scanResults == null) {
            return -1;
        }
        for (int i = 0; i < controller.bleConnection.scanResults.size(); i++) {
            BleScanDevice found = controller.bleConnection.scanResults.get(i);
            if (found.device.getAddress().equals(robot.address)) {
                return i;
            }
        }
        return -1;
    }
}
