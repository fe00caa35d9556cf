package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import host.Robot;

/**
 * Test helper for the clean-mode and path screens: a robot found and connected through the app's
 * BLE controller as the device search does, the data points the robot took, and looper steps.
 */
final class CleanLink {

    private CleanLink() {
    }

    /** A robot of this model, switched on and connected over BLE; the app's settings fresh. */
    static Robot connected(String model) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        freshSettings();
        Robot.bluetoothOn();
        Robot robot = Robot.inRange(model);
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        controller.startScan();
        idle(Duration.ofSeconds(1));
        controller.connectDevice(app, 0);
        idle(Duration.ofSeconds(1));
        assertTrue(controller.isConnected());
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
    }

    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Number of set-data-point frames (command 4) the robot took. */
    static int setFrames(Robot robot) {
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
        int before = setFrames(robot);
        view.performClick();
        waitUntil(() -> setFrames(robot) > before);
        assertEquals(before + 1, setFrames(robot));
        byte[] frame = robot.last(4);
        return new int[]{frame[6], frame[9]};
    }

    /** Steps the main looper until done, for at most 5 s (the cloud connects for each send). */
    static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View view(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return activity.findViewById(id);
    }
}
