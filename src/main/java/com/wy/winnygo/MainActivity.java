/*
 * Scans for Bluetooth LE devices and lists them, and gives each of twelve screens a button that
 * opens it. onCreate wires the buttons and the list, takes the shared BleDeviceController,
 * registers scanListener on it and starts a scan through ScanPermissions. Each scan change
 * rebuilds deviceList from the controller's results on the UI thread. Location updates start only
 * once fine location is granted, at creation or after the permission answer. onResume takes the
 * controller's listener back and refreshes the list, and onDestroy releases the listener, the
 * location updates and pending handler messages.
 */
package com.wy.winnygo;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.activity.ActivityCleanModeLevel2Full;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Mux;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Wall;
import com.wy.winnygo.activity.ActivityCleanModeLevel2WaterLine;
import com.wy.winnygo.activity.ActivityCleanModeLevel2floor;
import com.wy.winnygo.activity.ActivityCustomButton;
import com.wy.winnygo.activity.ActivityDebug01;
import com.wy.winnygo.activity.ActivityDebugHome;
import com.wy.winnygo.activity.ActivityIntervalClean;
import com.wy.winnygo.activity.ActivitySchedule4wybots1;
import com.wy.winnygo.activity.ActivityScheduleMode;
import com.wy.winnygo.activity.ActivityWifiScan;

import java.util.ArrayList;

import app.device.ui.BluetoothDeviceAdapter;
import app.device.ui.ScanPermissions;
import app.listeners.ActionClickDispatcher;
import app.listeners.MainActivityCallback;
import app.listeners.MainLocationListener;
import app.listeners.MainRefreshRunnable;
import app.listeners.ViewClickDispatcher;
import ble.BleDeviceController;
import ble.BleScanDevice;

/**
 * Engineering scanner: lists every BLE device found, with its connection state.
 */
public class MainActivity extends AppCompatActivity {
    public BluetoothDeviceAdapter deviceAdapter;
    public ArrayList<BluetoothDevice> deviceList;
    public BleDeviceController bleController;
    public Handler handler;
    public double latitude;
    public double longitude;
    /**
     * Null until requestLocation runs with the permission granted; onDestroy removes updates only
     * when it is set.
     */
    public MainLocationListener locationListener;
    /**
     * One method reference kept in a field so onDestroy can compare it by identity; a fresh
     * this::onScanChanged would be a new object and the == check there would never match.
     */
    public final BleDeviceController.DeviceListener scanListener = this::onScanChanged;

    /**
     * Starts a new device scan.
     */
    public void startScan() {
        if (bleController != null) {
            bleController.startScan();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_main_title);
        findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        findViewById(R.id.id_im_title_bar_back).setOnClickListener(view -> finish());
        findViewById(R.id.id_bt_main_scan).setOnClickListener(new ViewClickDispatcher(this, 0));
        findViewById(R.id.id_bt_main_home).setOnClickListener(new ActionClickDispatcher(this, 0));
        // The screens that no other screen opens, one button each; none of them reads an extra.
        int[] ids = {R.id.id_bt_main_wall, R.id.id_bt_main_floor, R.id.id_bt_main_full,
                R.id.id_bt_main_water_line, R.id.id_bt_main_mux, R.id.id_bt_main_schedule_type,
                R.id.id_bt_main_schedule_mode, R.id.id_bt_main_interval_clean, R.id.id_bt_main_debug_home,
                R.id.id_bt_main_debug01, R.id.id_bt_main_wifi_scan, R.id.id_bt_main_custom_button};
        Class<?>[] screens = {ActivityCleanModeLevel2Wall.class, ActivityCleanModeLevel2floor.class,
                ActivityCleanModeLevel2Full.class, ActivityCleanModeLevel2WaterLine.class,
                ActivityCleanModeLevel2Mux.class, ActivitySchedule4wybots1.class, ActivityScheduleMode.class,
                ActivityIntervalClean.class, ActivityDebugHome.class, ActivityDebug01.class,
                ActivityWifiScan.class, ActivityCustomButton.class};
        // ids and screens are parallel arrays: the button at ids[i] opens screens[i], so both need
        // the same order and length, twelve each here.
        for (int i = 0; i < ids.length; i++) {
            // Copied into a local so that each lambda captures its own class rather than the
            // changing loop index.
            Class<?> screen = screens[i];
            findViewById(ids[i]).setOnClickListener(view -> startActivity(new Intent(this, screen)));
        }

        deviceList = new ArrayList<>();
        deviceAdapter = new BluetoothDeviceAdapter(deviceList);
        deviceAdapter.itemListener = new MainDeviceListener(this);
        deviceAdapter.debugListener = new MainActivityCallback(this);
        RecyclerView list = findViewById(R.id.id_rv_main_devices);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(deviceAdapter);

        // Message 101 follows a tap by a second: the rows are redrawn with the link's state.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            // Other messages are consumed as well, since the callback returns true for each one.
            if (msg.what == 101) {
                deviceAdapter.notifyDataSetChanged();
            }
            return true;
        });
        // The controller is shared and deviceListener holds a single listener, so the screen that
        // set it last is the one that gets scan changes.
        bleController = BleDeviceController.SingletonHolder.INSTANCE;
        bleController.deviceListener = scanListener;
        // If a permission is missing or Bluetooth is off, this asks for it instead of scanning;
        // onRequestPermissionsResult tries again.
        ScanPermissions.startScan(this, bleController);
        requestLocation();
    }

    /**
     * The rows follow the controller's scan results, so a row's position is the index that
     * connect and the debug "more" entry take.
     */
    public void onScanChanged() {
        // runOnUiThread runs the block at once on the main thread and posts it otherwise, so the
        // list is only changed there, whatever thread calls in.
        runOnUiThread(() -> {
            ArrayList<BluetoothDevice> found = new ArrayList<>();
            // With no results yet the list becomes empty rather than failing.
            if (bleController.bleConnection.scanResults != null) {
                for (BleScanDevice result : bleController.bleConnection.scanResults) {
                    found.add(result.device);
                }
            }
            deviceList = found;
            new MainRefreshRunnable(this).run();
        });
    }

    /** Location updates ask for the weather where the phone is. */
    public void requestLocation() {
        // Without the permission nothing is registered and locationListener stays null; the
        // permission result calls this again.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Updates come from the network provider at most every 600000 ms (10 minutes) and after a
        // move of 1000 m, and are delivered on the main looper.
        locationListener = new MainLocationListener(this, new double[2]);
        ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 10 * 60 * 1000L, 1000f, locationListener, Looper.getMainLooper());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only when every permission in ScanPermissions.needed is now granted; a partial
        // grant leaves both the scan and location updates off.
        if (requestCode == ScanPermissions.REQUEST_CODE && ScanPermissions.granted(this)) {
            ScanPermissions.startScan(this, bleController);
            requestLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen may have set its own listener on the shared controller while this one was
        // hidden, so it is set again and the list is refreshed.
        bleController.deviceListener = scanListener;
        onScanChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it is still this screen's listener, so a listener another screen has set
        // since then is kept.
        if (bleController.deviceListener == scanListener) {
            bleController.deviceListener = null;
        }
        if (locationListener != null) {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
        }
        // Drops pending messages such as 101, so none of them reaches the adapter after the screen
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
