package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.ActivityClickDispatcher;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import ble.BleDeviceController;

/**
 * Schedule type of the WY200: three options (no schedule, every few days, every day) sent as
 * the interval plan (data point 19).
 */
public class ActivitySchedule4wybots1 extends AppCompatActivity {

    // The three option views.
    public View firstOptionButton;
    public View secondOptionButton;
    public View thirdOptionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule4wybots1);
        setTitle(R.string.tv_schedule_type_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_schedule_type_title);
        findViewById(R.id.id_im_title_bar_back).setOnClickListener(new ActionClickListener(this, 9));

        firstOptionButton = findViewById(R.id.id_tv_schedule_type_off);
        secondOptionButton = findViewById(R.id.id_tv_schedule_type_interval);
        thirdOptionButton = findViewById(R.id.id_tv_schedule_type_daily);
        // The type the robot last reported is shown selected.
        SettingsConfig settings = SettingsConfig.getInstance();
        // "Every day" is an enabled plan with a 1-day interval. An enabled plan with any other day
        // count counts as "every few days".
        boolean daily = settings.intervalMode != 0 && settings.intervalDays == 1;
        // Exactly one option is selected: off when the mode is 0, otherwise either daily or every
        // few days.
        firstOptionButton.setSelected(settings.intervalMode == 0);
        secondOptionButton.setSelected(settings.intervalMode != 0 && !daily);
        thirdOptionButton.setSelected(daily);

        firstOptionButton.setOnClickListener(new AltActionClickListener(this, 9));
        secondOptionButton.setOnClickListener(new ClickDispatcher(this, 9));
        thirdOptionButton.setOnClickListener(new ActivityClickDispatcher(this, 9));
        findViewById(R.id.id_bt_schedule_type_confirm).setOnClickListener(new ActionClickListener(this, 9));
    }

    /**
     * Back closes the screen; confirm sends the selected type as the interval plan, keeping the
     * start hour: off, every few days (the interval last set, at least 2 days) or every day.
     */
    public static void handleClick(ActivitySchedule4wybots1 activity, View view) {
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
            return;
        }
        SettingsConfig settings = SettingsConfig.getInstance();
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        // The first selected option wins. If none is selected, nothing is sent.
        if (activity.firstOptionButton.isSelected()) {
            // Off keeps the stored day count and start hour, so the robot still holds them.
            controller.setIntervalTimeCleaning(0, settings.intervalDays, settings.intervalHour);
        } else if (activity.secondOptionButton.isSelected()) {
            // The minimum of 2 keeps this apart from "every day". A stored 0 or 1 is sent as 2,
            // and 3 stays 3.
            controller.setIntervalTimeCleaning(1, Math.max(2, settings.intervalDays), settings.intervalHour);
        } else if (activity.thirdOptionButton.isSelected()) {
            // The start hour is kept here too. Only the plan and the interval change.
            controller.setIntervalTimeCleaning(1, 1, settings.intervalHour);
        }
    }
}
