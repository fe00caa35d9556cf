package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import ble.BleDeviceController;
import host.Robot;

/**
 * Test helper: a robot in range, found and connected through the app's BLE controller as the
 * device search does; looper steps; a finger on a view.
 */
final class RobotLink {

    private RobotLink() {
    }

    /** Keeps the cloud client on this machine: call before the app's classes load. */
    static void localHosts() {
        System.setProperty("mqtt.broker.uri", "tcp://127.0.0.1:1883");
    }

    /** A robot of this model, switched on and connected over BLE. */
    static Robot connected(String model) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        Robot.bluetoothOn();
        Robot robot = Robot.inRange(model);
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        controller.startScan();
        idle(Duration.ofSeconds(1));
        controller.connectDevice(app, 0);
        idle(Duration.ofSeconds(1));
        assertEquals(3, controller.connectionState);
        return robot;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** One touch event at (x, y) in the view's own coordinates. */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** The manual-drive frames (data point 9) the robot took, as {x, y}. */
    static List<int[]> drives(Robot robot) {
        List<int[]> drives = new ArrayList<>();
        for (byte[] frame : robot.received) {
            if (frame[3] == 4 && frame[6] == 9) {
                drives.add(new int[]{frame[9] & 0xff, frame[10] & 0xff});
            }
        }
        return drives;
    }
}
