/*
 * Runs a once-a-second refresh loop on the main thread. Each pass copies the shared DeviceStatus
 * readings into fifteen text views, makes sure a polling thread is running and reposts itself;
 * onDestroy removes the pending pass to end the loop.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.device.ui.DeviceStatus;
import app.handlers.DebugPollRunnable;
import app.handlers.ModeSelectListener;

/**
 * A standalone debug page: DebugPollRunnable asks the robot for the running times, the supply
 * voltage, the motor and pump currents and states and the IMU, one value a second (a new round
 * when the last one ends), and the page shows what has come back, refreshed every second.
 */
public class ActivityDebug01 extends AppCompatActivity {
    /**
     * VALUE_IDS, LABELS and the readings array built in refresh are parallel: entry i of each
     * belongs to the same reading, so all three must keep the same order and length.
     */
    private static final int[] VALUE_IDS = {R.id.id_d01_total_running_time,
            R.id.id_d01_motor_running_time, R.id.id_d01_supply_voltage,
            R.id.id_d01_left_motor_current, R.id.id_d01_left_motor_state,
            R.id.id_d01_right_motor_current, R.id.id_d01_right_motor_state,
            R.id.id_d01_pump_motor_current, R.id.id_d01_pump_motor_state, R.id.id_d01_accel_x,
            R.id.id_d01_accel_y, R.id.id_d01_accel_z, R.id.id_d01_gyro_x, R.id.id_d01_gyro_y,
            R.id.id_d01_gyro_z};
    private static final int[] LABELS = {R.string.tv_d01_total_running_time,
            R.string.tv_d01_motor_running_time, R.string.tv_d01_supply_voltage,
            R.string.tv_d01_left_motor_current, R.string.tv_d01_left_motor_state,
            R.string.tv_d01_right_motor_current, R.string.tv_d01_right_motor_state,
            R.string.tv_d01_pump_motor_current, R.string.tv_d01_pump_motor_state,
            R.string.tv_d01_accel_x, R.string.tv_d01_accel_y, R.string.tv_d01_accel_z,
            R.string.tv_d01_gyro_x, R.string.tv_d01_gyro_y, R.string.tv_d01_gyro_z};

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance because removeCallbacks matches by identity; a fresh this::refresh
     * would be a different object, and the pending pass would stay queued.
     */
    private final Runnable refresh = this::refresh;
    private Thread poll;
    private final TextView[] values = new TextView[VALUE_IDS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug01);
        View back = findViewById(R.id.id_im_title_bar_back);
        back.setOnClickListener(new ModeSelectListener(this, 6));
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_bug_report_title);
        for (int i = 0; i < VALUE_IDS.length; i++) {
            values[i] = findViewById(VALUE_IDS[i]);
        }
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refresh);
    }

    /** Shows the readings, starts a polling round if none is running, and comes back in 1 s. */
    private void refresh() {
        DeviceStatus status = DeviceStatus.Holder.INSTANCE;
        // The three motor states are booleans, turned into 1 or 0 to fit the long array.
        long[] readings = {status.totalRunningTime, status.totalMotorRunningTime,
                status.supplyVoltage, status.leftMotorCurrent, status.leftMotorState ? 1 : 0,
                status.rightMotorCurrent, status.rightMotorState ? 1 : 0, status.pumpMotorCurrent,
                status.pumpMotorState ? 1 : 0, status.accelX, status.accelY, status.accelZ,
                status.gyroX, status.gyroY, status.gyroZ};
        for (int i = 0; i < values.length; i++) {
            // Each label resource is a format string that takes the reading as its argument.
            values[i].setText(getString(LABELS[i], readings[i]));
        }
        // Only a missing or finished thread is replaced, so at most one poll thread from this page
        // runs at a time, however often refresh fires.
        if (poll == null || !poll.isAlive()) {
            poll = new Thread(new DebugPollRunnable(this));
            poll.start();
        }
        // Reposting at the end keeps the loop going until onDestroy removes the pending pass.
        handler.postDelayed(refresh, 1000);
    }

    public static void onViewClicked(ActivityDebug01 activity, View view) {
        // Finishes only for the title bar's back id.
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
