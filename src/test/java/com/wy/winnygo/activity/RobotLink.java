package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.wy.winnygo.network.UserServiceImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
 * Test helper: a robot in range, found and connected through the app's BLE controller as the
 * device search does; a new account on the API stand-in; the main looper run along with real
 * time; a finger on a view; the frames the robot took. The app's singletons outlive a test, so
 * the steps reset what they rely on.
 */
final class RobotLink {
    /**
     * Numbers each account this process signs up; read and bumped only under the class lock in
     * signUp.
     */
    private static int accounts;

    private RobotLink() {
    }

    /**
     * A robot of this model, switched on, found by the app's scan and connected with its services
     * discovered; the app's settings as on a fresh start and the Wi-Fi setup anew.
     */
    static Robot connected(String model) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the scan starts, since Robolectric's shadow application denies any
        // permission not granted to it.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        // The settings are process-wide singletons, so a value left by an earlier test would
        // otherwise carry into this one.
        freshSettings();
        Robot.bluetoothOn();
        Robot robot = Robot.inRange(model);
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        controller.startScan();
        // The robot's list position is read again for the connect, as the scan list may have grown
        // while waiting.
        assertTrue("robot found", waitFor(() -> index(controller, robot) >= 0, 3000));
        controller.connectDevice(app, index(controller, robot));
        // Connected alone is not enough: frames to the robot need its services discovered, so the
        // wait covers both.
        assertTrue("robot connected", waitFor(() -> controller.isConnected()
                && controller.bleConnection.services != null, 3000));
        return robot;
    }

    /** The settings a fresh start of the app has (they live as long as the test process). */
    static void freshSettings() {
        SettingsConfig settings = SettingsConfig.getInstance();
        settings.cleanMode = 0;
        settings.intervalMode = 0;
        settings.wallPathMode = 0;
        settings.floorPathMode = 0;
        settings.fullPathMode = 0;
        settings.muxPathMode = 0;
        settings.waterLineMode = 0;
        ProductModel.Holder.INSTANCE.wifiConfigured = false;
        settings.wifiList = new ArrayList<>();
        settings.wifiListReady = false;
        settings.wifiConnected = false;
    }

    /**
     * The robot's position in the controller's scan list, matched by address; -1 while no list
     * exists yet or the robot is not in it.
     */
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

    /**
     * Starts the API stand-in and registers a new account through the app's own service, as the
     * sign-in screens do; returns its mail once the app holds the account's token.
     */
    static String signUp() throws Exception {
        ApiServer.start();
        String mail;
        synchronized (RobotLink.class) {
            // The counter keeps mails apart within one process and nanoTime keeps them apart
            // across runs against the same server, e.g. "owner3-<nanos>@example.com".
            mail = "owner" + (++accounts) + "-" + System.nanoTime() + "@example.com";
        }
        DeviceCache cache = DeviceCache.DeviceCacheHolder.instance;
        // A device list or binding left by an earlier test would otherwise show through in this
        // one.
        cache.deviceList = null;
        cache.setDeviceBound(false);
        UserServiceImpl.getInstance().UserRegister(mail, "secret1", "Owner");
        // An effectively final copy for the lambda below.
        String account = mail;
        // Holds only once the app stores the very token the server issued, not merely once the
        // account exists.
        assertTrue("signed up", waitFor(() -> ApiServer.user(account) != null
                && ApiServer.user(account).token.equals(cache.getUserToken()), 5000));
        return mail;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Runs the main looper (its clock moving on) along with real time (replies and polls come
     * from other threads) until the condition holds, for at most ms.
     */
    static boolean waitFor(BooleanSupplier condition, long ms) {
        // The condition is tested first, so one that already holds returns at once without running
        // the looper.
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Each round sleeps 10 ms of real time but moves the looper's clock 50 ms, so
                // posted delays elapse about five times faster than wall time.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait reports failure rather than running
                // on.
                Thread.currentThread().interrupt();
                return false;
            }
            idle(Duration.ofMillis(50));
        }
        return true;
    }

    /** Gives replies that leave no trace (a refused request) time to land: ms with the looper running. */
    static void settle(long ms) {
        // The condition never holds, so this always runs the full time; the false result is
        // dropped.
        waitFor(() -> false, ms);
    }

    /** One touch event at (x, y) in the view's own coordinates. */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, so the view sees a fresh gesture.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Recycled only after the dispatch, which runs synchronously.
        event.recycle();
        // Lets whatever the touch posted to the main looper run before the caller checks.
        idle();
    }

    static View view(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /** The manual-drive frames (data point 9) the robot took, as {x, y}. */
    static List<int[]> drives(Robot robot) {
        List<int[]> drives = new ArrayList<>();
        for (byte[] frame : robot.received) {
            // The & 0xff reads each byte as 0..255, e.g. a byte of 0xC8 gives 200 rather than -56.
            if (frame[3] == 4 && frame[6] == 9) {
                drives.add(new int[]{frame[9] & 0xff, frame[10] & 0xff});
            }
        }
        return drives;
    }

    /** Number of set-data-point frames (command 4) the robot took. */
    static int setFrames(Robot robot) {
        // The robot's received list is walked while holding the robot's lock.
        synchronized (robot) {
            int n = 0;
            for (byte[] frame : robot.received) {
                n += frame[3] == 4 ? 1 : 0;
            }
            return n;
        }
    }

    /**
     * Clicks the view and waits (bounded; the path chains send from an IO thread) for the robot to
     * take one more set frame; returns its {data point, value}.
     */
    static int[] clickAndReceive(Robot robot, View view) {
        // Counted before the click, so only frames the click brings in are seen.
        int before = setFrames(robot);
        view.performClick();
        waitFor(() -> setFrames(robot) > before, 5000);
        idle();
        // Exactly one: a click that sends two set frames fails here, and so does the bounded wait
        // running out.
        assertEquals(before + 1, setFrames(robot));
        // The newest command-4 frame, which the count above shows is the one the click sent.
        byte[] frame = robot.last(4);
        return new int[]{frame[6], frame[9]};
    }
}
