package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.NumberPickerLayoutBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.ScheduleValueChangeListener;
import ble.BleDeviceController;

/**
 * Interval-clean schedule of the wy200/wy300: a number wheel picks every how many days the robot
 * cleans (0 turns interval cleaning off), and confirm sends it.
 */
public class ActivityCleanModeSchedule4wybots1 extends AppCompatActivity {
    public NumberPicker valuePicker;
    public TextView valueText;
    // The value last picked on the wheel.
    public int scheduleValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NumberPickerLayoutBinding binding = NumberPickerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets the window title. The line below fills the title bar's own text view, which is a
        // separate view.
        setTitle(R.string.tv_schedule_days_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_schedule_days_title);
        binding.titleBar.backButton.setOnClickListener(new ActivityClickListener2(this, 4));

        valuePicker = binding.valuePicker;
        valueText = binding.valueText;
        // Up to 10 days: the robot takes the interval in hours in one byte (240 at most).
        valuePicker.setMinValue(0);
        // The range is set before setValue below, so the start value is placed within 0 to 10.
        valuePicker.setMaxValue(10);
        // The interval the robot last reported.
        int days = SettingsConfig.getInstance().intervalMode != 0 ? SettingsConfig.getInstance().intervalDays : 0;
        // While interval cleaning is off, the wheel starts at 0 whatever days are stored.
        valuePicker.setValue(days);
        setScheduleValue(days);
        showScheduleValue(days);
        valuePicker.setOnValueChangedListener(new ScheduleValueChangeListener(this));
        binding.confirmButton.setOnClickListener(new ActivityClickListener(this, 4));
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void onViewClick(ActivityCleanModeSchedule4wybots1 activity, View view) {
        activity.finish();
    }

    /**
     * Set from the reported interval in onCreate, so it holds a value before the wheel is first
     * turned.
     */
    public void setScheduleValue(int value) {
        scheduleValue = value;
    }

    public void showScheduleValue(int value) {
        valueText.setText(String.valueOf(value));
    }

    /**
     * Sends the interval (dp 19): on with the picked days, or off for 0, keeping the start hour the
     * robot last reported.
     */
    public void sendScheduleValue(int value) {
        // For example, picking 3 sends mode 1 with 3 days, and picking 0 sends mode 0 with 0 days,
        // which turns interval cleaning off.
        int mode = value != 0 ? 1 : 0;
        BleDeviceController.SingletonHolder.INSTANCE.setIntervalTimeCleaning(mode, value,
                SettingsConfig.getInstance().intervalHour);
    }
}
