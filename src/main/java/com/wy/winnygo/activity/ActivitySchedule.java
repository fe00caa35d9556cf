package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;
import com.wy.winnygo.customView.TwistView;

import app.device.ui.SettingsConfig;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;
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
    // Sends the interval as the delay time (dp 16) and the duration as the clean time (dp 15).
    public BleDeviceController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        setTitle(R.string.tv_schedule_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_schedule_title);
        findViewById(R.id.id_im_title_bar_back).setOnClickListener(new ViewClickDispatcher(this, 8));

        intervalTwist = findViewById(R.id.id_twist_schedule_interval);
        durationTwist = findViewById(R.id.id_twist_schedule_duration);
        scheduleItem = new ScheduleItem();
        controller = BleDeviceController.SingletonHolder.INSTANCE;
        // The dials start at what the robot last reported, which counts as already sent.
        SettingsConfig settings = SettingsConfig.getInstance();
        // The item keeps the exact minutes, while the dials show whole hours.
        scheduleItem.intervalMinutes = settings.delayTime;
        scheduleItem.durationMinutes = settings.cleanTime;
        // Integer division drops the remainder: a delayTime of 150 shows 2 hours, and 59 shows 0.
        lastIntervalHours = intervalHours = settings.delayTime / 60;
        lastDurationHours = durationHours = settings.cleanTime / 60;
        // The dials may cap these values (24 and 3 hours).
        intervalTwist.setTwistValue(intervalHours);
        durationTwist.setTwistValue(durationHours);
        // Confirm compares the dials with lastIntervalHours and lastDurationHours to find what
        // changed.
        findViewById(R.id.id_bt_schedule_confirm).setOnClickListener(new ActionClickDispatcher(this, 9));
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void onViewClick(ActivitySchedule activity, View view) {
        activity.finish();
    }

    /**
     * The schedule last sent, in minutes.
     */
    public static class ScheduleItem {
        public int intervalMinutes;
        public int durationMinutes;
    }
}
