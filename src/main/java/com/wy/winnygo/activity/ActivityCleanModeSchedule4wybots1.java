package com.wy.winnygo.activity;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;

/**
 * Interval-clean schedule of the wy200/wy300: a number wheel picks every how many days the robot
 * cleans (0 turns interval cleaning off), and confirm sends it.
 */
public class ActivityCleanModeSchedule4wybots1 extends AppCompatActivity {
    public static int INITIAL_VALUE = 0;

    public NumberPicker valuePicker;
    public TextView valueText;
    // The value last picked on the wheel.
    public int scheduleValue;

    public static void onViewClick(ActivityCleanModeSchedule4wybots1 activity, View view) {
    }

    public void storeScheduleValue(int value) {
        scheduleValue = value;
    }

    public void setScheduleValue(int value) {
        storeScheduleValue(value);
    }

    public void showScheduleValue(int value) {
        valueText.setText(String.valueOf(value));
    }

    /**
     * Sends the interval (dp 19): on with the picked days, or off for 0, keeping the start hour the
     * robot last reported.
     */
    public void sendScheduleValue(int value) {
        int mode = value != 0 ? 1 : 0;
        BleDeviceController.SingletonHolder.INSTANCE.setIntervalTimeCleaning(mode, value,
                SettingsConfig.getInstance().intervalHour);
    }
}
