package com.wy.winnygo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wy.winnygo.R;
import com.wy.winnygo.network.UserDeviceServiceImpl;

import java.util.ArrayList;

import app.binding.ProgressListBinding;
import app.device.ui.ActiveDeviceAdapter;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.ActiveDeviceActionListener;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import app.user.CachedDevice;
import app.user.DeviceCache;

/**
 * "My robots": the robots bound to the account, each with its Bluetooth and cloud state
 * (ActiveDeviceAdapter, under a header row), fetched again from the server on opening. A row's
 * delete icon asks and removes the robot from the account; "Add a robot" opens the device search;
 * the calibration button sends data point 14 and shows the robot's answer (message 3001).
 */
public class ActivityActiveDevice extends AppCompatActivity {
    /** How often, and how many times, the screen looks for the server's device list. */
    static final long LIST_POLL_MS = 300L;
    /**
     * With 300 ms between polls and 20 polls, the screen waits at most about 6 s (20 × 300 ms)
     * before drawing whatever list is cached.
     */
    static final int LIST_POLLS = 20;

    public boolean sensorCalibrating;
    public Button calibrateSensorButton;
    public Handler handler;
    public Message calibrateMessage;
    public ActiveDeviceAdapter adapter;
    public ProgressListBinding binding;
    /**
     * The list object seen before the request; only a change of identity, not of contents, ends
     * the wait.
     */
    private ArrayList<CachedDevice> shownList;
    private int listPolls;
    private final Runnable listPoll = this::pollDeviceList;

    /**
     * The title bar's back arrow is the screen's own view: it closes the screen.
     */
    public static void handleClick(ActivityActiveDevice activity, View view) {
        // The view is ignored: any click routed here closes the screen.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProgressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.rootView.<TextView>findViewById(R.id.id_tv_title_bar_title).setText(R.string.tv_get_device_list);
        binding.titleBar.rootView.findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        binding.titleBar.backButton.setOnClickListener(new ClickDispatcher(this, 0));
        binding.addDeviceButton.setOnClickListener(new ActionClickListener(this, 0));
        calibrateSensorButton = binding.calibrateSensorButton;
        calibrateSensorButton.setOnClickListener(new AltActionClickListener(this, 0));
        handler = new Handler(Looper.getMainLooper(), this::onMessage);
        adapter = new ActiveDeviceAdapter(rows());
        adapter.listener = new ActiveDeviceActionListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Started last, after rows and adapter exist, because the poll replaces the adapter's
        // rows.
        loadDeviceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending polls and message 3001, so neither touches views after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Opens the device search, where a robot is found and connected.
     */
    public void showDeviceSetup() {
        startActivity(new Intent(this, ActivityMainNew.class));
    }

    /**
     * The header row, then the cached devices in their order: DeleteDeviceClickListener takes row
     * n as device n - 1.
     */
    private ArrayList<CachedDevice> rows() {
        ArrayList<CachedDevice> rows = new ArrayList<>();
        // The header is a CachedDevice holding column titles, so the adapter draws it like a
        // device row.
        CachedDevice header = new CachedDevice();
        header.name = getString(R.string.tv_active_device_header_name);
        header.btStateText = getString(R.string.tv_active_device_header_bt);
        header.iotStateText = getString(R.string.tv_active_device_header_iot);
        rows.add(header);
        ArrayList<CachedDevice> devices = DeviceCache.DeviceCacheHolder.instance.deviceList;
        // With no cached list the screen shows only the header.
        if (devices != null) {
            rows.addAll(devices);
        }
        return rows;
    }

    /**
     * Asks the server for the account's devices; UserDeviceServiceImpl replaces the cached list
     * when the answer holds any, which the screen waits for with the progress bar showing.
     */
    private void loadDeviceList() {
        // Captured before the request, so a reply that replaces the list is noticed.
        shownList = DeviceCache.DeviceCacheHolder.instance.deviceList;
        listPolls = 0;
        binding.progressBar.setVisibility(View.VISIBLE);
        UserDeviceServiceImpl.getInstance().getUserDeviceList();
        handler.postDelayed(listPoll, LIST_POLL_MS);
    }

    private void pollDeviceList() {
        // Compared by reference: a reply that leaves the same list object in place is shown only
        // after all polls.
        if (DeviceCache.DeviceCacheHolder.instance.deviceList == shownList && ++listPolls < LIST_POLLS) {
            handler.postDelayed(listPoll, LIST_POLL_MS);
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // The adapter gets fresh rows, header first, whether or not the server answered.
        adapter.devices = rows();
        adapter.notifyDataSetChanged();
    }

    /**
     * Message 3001, sent after the calibration request: the robot's answer (data point 14) is
     * shown and the button is ready again.
     */
    private boolean onMessage(Message message) {
        // Other messages return false, so the Handler goes on to its own handleMessage.
        if (message.what != 3001) {
            return false;
        }
        sensorCalibrating = false;
        calibrateSensorButton.setText(R.string.tv_calibrate_sensor);
        // Only a value of 1 counts as done; any other value shows not done.
        binding.footerText.setText(SettingsConfig.getInstance().dp14Value == 1
                ? R.string.tv_calibrate_sensor_done : R.string.tv_calibrate_sensor_not_done);
        return true;
    }
}
