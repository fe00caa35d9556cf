package com.wy.winnygo.activity;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.DeviceStatus;
import ble.BleDeviceController;

public class ActivityScheduleChangeDateTime extends AppCompatActivity {
    public static int INITIAL_VALUE;

    public DatePicker datePicker;
    public TimePicker timePicker;
    public TextView runningTimeText;
    public TextView motorRunningTimeText;

    public static void handleClick(ActivityScheduleChangeDateTime activity, View view) {
    }

    /**
     * Shows the robot's total running time and motor running time as last reported.
     */
    public void showRunningTime() {
        DeviceStatus status = DeviceStatus.InstanceHolder.instance;
        if (runningTimeText != null) {
            runningTimeText.setText(String.valueOf(status.totalRunningTime));
        }
        if (motorRunningTimeText != null) {
            motorRunningTimeText.setText(String.valueOf(status.totalMotorRunningTime));
        }
    }

    /**
     * Told by the controller when a running-time report arrives, off the UI thread.
     */
    public static class ChangeCallback implements BleDeviceController.ChangeListener {
        public final ActivityScheduleChangeDateTime activity;

        public ChangeCallback(ActivityScheduleChangeDateTime activity) {
            this.activity = activity;
        }

        public void onRunningTimeUpdated() {
            activity.runOnUiThread(activity::showRunningTime);
        }
    }
}
