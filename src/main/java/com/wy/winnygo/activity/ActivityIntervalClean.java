package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import java.util.ArrayList;

import app.binding.SpinnerSwitchBinding;
import app.device.ui.IntervalSpinnerAdapter;
import app.device.ui.SettingsConfig;
import app.handlers.CleanIntervalSpinnerListener;
import app.handlers.CleanTimeSpinnerListener;
import app.handlers.NavigateClickListener;
import ble.BleDeviceController;

/**
 * Interval cleaning: every how many days, for how many hours, on or off.
 */
public class ActivityIntervalClean extends AppCompatActivity {

    // The values picked on the two spinners.
    public int intervalTime;
    public int cleanTime;
    public Switch onSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpinnerSwitchBinding binding = SpinnerSwitchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_interval_clean_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_interval_clean_title);
        binding.titleBar.backButton.setOnClickListener(new NavigateClickListener(this, 7));

        // Every 1 to 10 days (the robot takes the interval in hours in one byte), for 1 to 3 hours.
        ArrayList<String> days = new ArrayList<>();
        // 10 days is 10 × 24 = 240 hours, which still fits under 256; 11 days (264 hours) would
        // not fit.
        for (int i = 1; i <= 10; i++) {
            days.add(String.valueOf(i));
        }
        ArrayList<String> hours = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            hours.add(String.valueOf(i));
        }
        binding.daysSpinner.setAdapter(new IntervalSpinnerAdapter(this, days, 0));
        binding.hoursSpinner.setAdapter(new IntervalSpinnerAdapter(this, hours, 1));
        // The plan the robot last reported.
        SettingsConfig settings = SettingsConfig.getInstance();
        // Values are clamped so an out-of-range stored plan still maps to a spinner row. Example:
        // 0 becomes 1 (row 0) and 15 becomes 10 (row 9).
        intervalTime = Math.max(1, Math.min(10, settings.intervalDays));
        cleanTime = Math.max(1, Math.min(3, settings.intervalHour));
        // Row = value − 1, because both lists start at 1.
        binding.daysSpinner.setSelection(intervalTime - 1);
        binding.hoursSpinner.setSelection(cleanTime - 1);
        onSwitch = binding.onSwitch;
        // Any nonzero mode counts as on.
        onSwitch.setChecked(settings.intervalMode != 0);
        binding.daysSpinner.setOnItemSelectedListener(new CleanIntervalSpinnerListener(this));
        binding.hoursSpinner.setOnItemSelectedListener(new CleanTimeSpinnerListener(this));
        findViewById(R.id.id_tv_interval_clean_send).setOnClickListener(new NavigateClickListener(this, 7));
    }

    /**
     * Back closes the screen; send gives the robot the plan (data point 19): on or off, every
     * intervalTime days, cleanTime hours.
     */
    public static void onViewClicked(ActivityIntervalClean activity, View view) {
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
            return;
        }
        // Every view other than back sends the plan. The values are read at the moment of the
        // click.
        BleDeviceController.SingletonHolder.INSTANCE.setIntervalTimeCleaning(
                activity.onSwitch.isChecked() ? 1 : 0, activity.intervalTime, activity.cleanTime);
    }
}
