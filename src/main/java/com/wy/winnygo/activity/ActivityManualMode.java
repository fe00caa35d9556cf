package com.wy.winnygo.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ble.BleDeviceController;

/**
 * Drives the robot by joystick while the pump runs, then returns it to standby.
 */
public class ActivityManualMode extends AppCompatActivity {

    // The controller the joystick and the buttons send through, under the names the handlers use.
    public BleDeviceController bleController;
    public BleDeviceController cmdClient;
    public boolean manualControl;
    public boolean pumpStarted;
    // Shows the joystick's last x and y.
    public TextView infoText;
    // The stop commands (message 1919) sent so far, and the handler that repeats them.
    public int stopCmdCount;
    public Handler cmdHandler;
    public Message cmdMessage;

    public static void onViewClick(ActivityManualMode activity, View view) {
    }

    /**
     * The manual-control button; its handling comes with the manual-mode screen.
     */
    public void handleControlClick() {
    }
}
