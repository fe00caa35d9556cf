/*
 * Shows date and 24-hour time pickers together with the robot's total running time and motor
 * running time, read from the shared DeviceStatus. onCreate shows the last reported values at
 * once. It then registers a ChangeCallback on the controller singleton, so each later report
 * refreshes both texts on the UI thread. onDestroy removes that callback only while it still
 * belongs to this instance. The buttons get handler objects built with this screen.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.PagerPickerBinding;
import app.device.ui.DeviceStatus;
import app.handlers.ActionClickListener;
import app.handlers.ActivityClickDispatcher;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.NavigateClickListener;
import ble.BleDeviceController;

public class ActivityScheduleChangeDateTime extends AppCompatActivity {
    public DatePicker datePicker;
    public TimePicker timePicker;
    public TextView runningTimeText;
    public TextView motorRunningTimeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PagerPickerBinding binding = PagerPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_change_date_time_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_change_date_time_title);
        binding.includeTitle.backButton.setOnClickListener(new ActionClickListener(this, 10));

        datePicker = binding.datePicker;
        timePicker = binding.timePicker;
        timePicker.setIs24HourView(true);
        runningTimeText = binding.runningTimeText;
        motorRunningTimeText = binding.motorRunningTimeText;
        // Called before the callback is registered, so the texts hold the last known values rather
        // than staying blank until the next report arrives.
        showRunningTime();
        // The running-time reports that arrive while the screen is open are shown.
        BleDeviceController.SingletonHolder.INSTANCE.changeListener = new ChangeCallback(this);

        binding.pickedTimeButton.setOnClickListener(new AltActionClickListener(this, 10));
        binding.phoneTimeButton.setOnClickListener(new ClickDispatcher(this, 10));
        binding.queryMotorButton.setOnClickListener(new NavigateClickListener(this, 10));
        binding.queryRunningButton.setOnClickListener(new ActivityClickDispatcher(this, 10));
    }

    @Override
    protected void onDestroy() {
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        // Checks ownership first: another screen may have put its own listener in place since, and
        // clearing it unconditionally would silence that screen, while leaving ours would keep a
        // destroyed activity reachable.
        if (controller.changeListener instanceof ChangeCallback
                && ((ChangeCallback) controller.changeListener).activity == this) {
            controller.changeListener = null;
        }
        super.onDestroy();
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void handleClick(ActivityScheduleChangeDateTime activity, View view) {
        activity.finish();
    }

    /**
     * Shows the robot's total running time and motor running time as last reported.
     */
    public void showRunningTime() {
        DeviceStatus status = DeviceStatus.Holder.INSTANCE;
        // The null checks let showRunningTime run safely even if it is reached before onCreate
        // assigned the views.
        if (runningTimeText != null) {
            // String.valueOf prints the raw stored value with no unit or formatting, so a stored
            // 125 shows as "125".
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
        /**
         * Kept public and final so onDestroy can compare it with the destroyed instance and tell
         * whether the registered callback is still this screen's.
         */
        public final ActivityScheduleChangeDateTime activity;

        public ChangeCallback(ActivityScheduleChangeDateTime activity) {
            this.activity = activity;
        }

        public void onRunningTimeUpdated() {
            // Views may only be changed on the UI thread; runOnUiThread posts showRunningTime
            // there, or runs it at once if already on it.
            activity.runOnUiThread(activity::showRunningTime);
        }
    }
}
