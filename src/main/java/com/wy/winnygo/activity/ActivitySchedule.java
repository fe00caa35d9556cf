package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.customView.TwistView;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;

/**
 * Periodic cleaning on two dials: start every N hours (at most 24) and clean for N hours (at
 * most 3); confirm sends the values that changed.
 */
public class ActivitySchedule extends AppCompatActivity {

    public TwistView intervalTwist;
    public TwistView durationTwist;
    // The dial values in hours, and the ones last sent.
    public int intervalHours;
    public int durationHours;
    public int lastIntervalHours;
    public int lastDurationHours;
    public ScheduleItem scheduleItem;
    public ScheduleController controller;

    public static void onViewClick(ActivitySchedule activity, View view) {
    }

    /**
     * The schedule last sent, in minutes.
     */
    public static class ScheduleItem {
        public int intervalMinutes;
        public int durationMinutes;
    }

    /**
     * Stores and sends the schedule as the home-page dials do on release: the interval as the
     * delay time (dp 16), the duration as the clean time (dp 15).
     */
    public static class ScheduleController {
        public void setIntervalMinutes(int minutes) {
            SettingsConfig.getInstance().delayTime = minutes;
            BleDeviceController.SingletonHolder.INSTANCE.setDelayTime(minutes);
        }

        public void setDurationMinutes(int minutes) {
            SettingsConfig.getInstance().cleanTime = minutes;
            BleDeviceController.SingletonHolder.INSTANCE.setCleanTime(minutes);
        }
    }
}
