/*
 * Lists nearby robots from the BLE scan and opens the screens that depend on the chosen product
 * model. The BleDeviceController singleton has a single deviceListener slot. This screen points it
 * at scanListener in onCreate and onResume, and each callback rebuilds the row list on the UI
 * thread from the controller's scan results. Scanning and location updates start in onCreate and
 * start again once ScanPermissions' request is granted. onDestroy gives back the listener slot,
 * stops location updates and drops pending handler messages.
 */
package com.wy.winnygo.activity;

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

import com.wy.winnygo.R;

import java.util.ArrayList;

import app.binding.RecyclerScreenBinding;
import app.device.ui.BleDeviceAdapter;
import app.device.ui.ProductModel;
import app.device.ui.ScanPermissions;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.ActivityClickListener3;
import app.handlers.AdapterRefreshRunnable;
import app.handlers.LocationUpdateListener;
import app.handlers.MainLongClickListener;
import ble.BleDeviceController;
import ble.BleScanDevice;

/**
 * Find your robot: scans for robots, lists them by product name (BleDeviceAdapter), connects to
 * the one tapped, and leads on to the robot's home screen.
 */
public class ActivityMainNew extends AppCompatActivity {
    public BleDeviceController bluetoothManager;
    public Handler scanHandler;
    public BleDeviceAdapter deviceAdapter;
    /**
     * onScanChanged assigns a new list here instead of changing this one in place.
     */
    public ArrayList<BluetoothDevice> devices;
    public double longitude;
    public double latitude;
    public RecyclerScreenBinding binding;
    public LocationUpdateListener locationListener;
    /**
     * Kept in a field so onDestroy can compare by identity, since writing this::onScanChanged
     * again would create a new object that never equals the stored one.
     */
    public final BleDeviceController.DeviceListener scanListener = this::onScanChanged;

    /**
     * The title bar's back closes the screen, its "Models" opens the model list, and the footer
     * searches again.
     */
    public static void onViewClick(ActivityMainNew activity, View view) {
        int id = view.getId();
        if (id == R.id.id_im_title_bar_back) {
            activity.finish();
        } else if (id == R.id.id_tv_title_bar_edit) {
            activity.startActivity(new Intent(activity, ActivitySelectDevice.class));
        } else if (id == R.id.id_tv_main_new_footer) {
            // The footer starts a new search through the same call that onCreate uses.
            ScanPermissions.startScan(activity, activity.bluetoothManager);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_main_new_title);
        TextView models = root.findViewById(R.id.id_tv_title_bar_edit);
        models.setText(R.string.tv_main_new_models);
        models.setVisibility(View.VISIBLE);
        binding.includeTitleBar.backButton.setOnClickListener(new ActivityClickListener2(this, 7));
        models.setOnClickListener(new ActivityClickListener2(this, 7));
        root.findViewById(R.id.id_tv_main_new_footer).setOnClickListener(new ActivityClickListener2(this, 7));
        root.findViewById(R.id.id_tv_main_new_hero).setOnLongClickListener(new MainLongClickListener(this));
        binding.homeButton.setOnClickListener(new ActivityClickListener(this, 7));
        binding.cleanModeButton.setOnClickListener(new ActivityClickListener3(this, 7));

        // The adapter starts with an empty list until the first scan callback.
        devices = new ArrayList<>();
        deviceAdapter = new BleDeviceAdapter(devices);
        deviceAdapter.listener = new ActivityMainNewItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(deviceAdapter);

        // Message 101 follows a tap by a second: the rows are redrawn with the link's state.
        scanHandler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 101) {
                deviceAdapter.notifyDataSetChanged();
            }
            return true;
        });
        bluetoothManager = BleDeviceController.SingletonHolder.INSTANCE;
        // Overwrites whatever listener another screen left in the shared singleton's slot.
        bluetoothManager.deviceListener = scanListener;
        ScanPermissions.startScan(this, bluetoothManager);
        // Returns without doing anything while fine location is missing;
        // onRequestPermissionsResult calls it again.
        requestLocation();
    }

    /**
     * The rows follow the controller's scan results (strongest signal first), so a row's position
     * is the index connectDevice takes.
     */
    public void onScanChanged() {
        // Posted to the UI thread so that the list and the adapter are only touched there,
        // whatever thread the controller calls from.
        runOnUiThread(() -> {
            ArrayList<BluetoothDevice> found = new ArrayList<>();
            // If there are no scan results yet (null), the list comes out empty and the rows are
            // cleared.
            if (bluetoothManager.bleConnection.scanResults != null) {
                for (BleScanDevice result : bluetoothManager.bleConnection.scanResults) {
                    found.add(result.device);
                }
            }
            devices = found;
            new AdapterRefreshRunnable(this).run();
        });
    }

    /** Location updates ask for the weather where the phone is. */
    public void requestLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        locationListener = new LocationUpdateListener(this, new double[2]);
        // Updates arrive at most every 10 * 60 * 1000 = 600000 ms (ten minutes) and after 1000 m
        // of movement, delivered on the main looper.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10 * 60 * 1000L, 1000f,
                locationListener, Looper.getMainLooper());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes only reach super; scanning is retried only when this screen's scan
        // request is fully granted.
        if (requestCode == ScanPermissions.REQUEST_CODE && ScanPermissions.granted(this)) {
            ScanPermissions.startScan(this, bluetoothManager);
            requestLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes the slot back from any screen that took it while this one was hidden, then
        // refreshes at once, since results that came in meanwhile went to that other listener.
        bluetoothManager.deviceListener = scanListener;
        onScanChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the slot only while it still holds this screen's listener, so a screen that has
        // taken it over keeps its callbacks.
        if (bluetoothManager.deviceListener == scanListener) {
            bluetoothManager.deviceListener = null;
        }
        if (locationListener != null) {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
        }
        // A null token removes every pending message, so a delayed 101 cannot redraw the adapter
        // after the screen is destroyed.
        scanHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Opens the clean-mode screen of the current product model; other models get ActivityCleanMode.
     */
    public void openCleanMode() {
        ProductModel model = ProductModel.Holder.INSTANCE;
        Class<?> screen;
        // The tests run in order and the first one that matches wins, so if a model passes more
        // than one check, the earlier branch decides.
        if (model.isModel43312()) {
            screen = ActivityCleanMode43312.class;
        } else if (model.isBotsModel()) {
            screen = ActivityCleanMode4wybots1.class;
        } else if (model.isModel3051()) {
            screen = ActivityCleanMode4wy3051.class;
        } else if (model.isModel3051Sp()) {
            screen = ActivityCleanMode4wy3051sp.class;
        } else if (model.isModel3151()) {
            screen = ActivityCleanMode4wy3151.class;
        } else {
            screen = ActivityCleanMode.class;
        }
        startActivity(new Intent(this, screen));
    }
}
