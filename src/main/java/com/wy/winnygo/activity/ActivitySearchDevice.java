/*
 * onCreate registers scanListener on the controller singleton and starts the scan through
 * ScanPermissions. Each scan change rebuilds the rows, keeping only the devices whose name before
 * the first "-" equals the model. scanIndexes maps each row back to its scan result, so a tap
 * connects the right device. When the controller reports a connection to a device of this model,
 * the home screen opens and this one finishes. onResume re-registers the listener and refreshes
 * the list; onDestroy unregisters it only while it is still this screen's.
 */
package com.wy.winnygo.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.TitleRecyclerBinding;
import app.device.ui.IconTextAdapter;
import app.device.ui.ScanPermissions;
import app.handlers.ActivityClickListener2;
import ble.BleDeviceController;
import ble.BleScanDevice;

/**
 * Searches for robots of the model picked on ActivitySelectDevice (extra "model"), lists them by
 * their advertised names and connects to the one tapped; once connected, the robot's home screen
 * opens.
 */
public class ActivitySearchDevice extends AppCompatActivity {
    public TitleRecyclerBinding binding;
    public String model;
    public BleDeviceController controller;
    public IconTextAdapter adapter;
    /** For each row, the index of its robot in the controller's scan results. */
    public ArrayList<Integer> scanIndexes = new ArrayList<>();
    /**
     * One fixed instance, so the listener registered in onCreate and onResume is the same object
     * that onDestroy compares with ==; a fresh method reference would never be equal.
     */
    public final BleDeviceController.DeviceListener scanListener = this::onScanChanged;

    /** Back closes the screen; a row connects to its robot. */
    public static void onViewClick(ActivitySearchDevice activity, View view) {
        // The back button and the rows share the same handler class, so the view id tells them
        // apart.
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
            return;
        }
        int position = activity.binding.recyclerView.getChildAdapterPosition(view);
        // NO_POSITION comes from a view that is no longer bound, and the size check covers a
        // position beyond the row list, since scanIndexes is replaced on every refresh.
        if (position != RecyclerView.NO_POSITION && position < activity.scanIndexes.size()) {
            // Passes the index into the scan results, not the row: with results [WY300-1, WY450-A]
            // and model WY450, row 0 maps to index 1.
            activity.controller.connectDevice(activity.getApplicationContext(), activity.scanIndexes.get(position));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, model is null; equals(null) is false for every name, so the list
        // stays empty.
        model = getIntent().getStringExtra("model");
        binding = TitleRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) binding.getRoot().findViewById(R.id.id_tv_title_bar_title))
                .setText(getString(R.string.tv_search_device_title, model));
        binding.getRoot().findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        binding.titleBar.backButton.setOnClickListener(new ActivityClickListener2(this, 10));
        // Starts with no rows; onScanChanged fills names and icons.
        adapter = new IconTextAdapter(new ArrayList<>(), new int[0]);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Each row gets its click handler as it attaches and loses it on detach, so only rows in
        // the window respond.
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(new ActivityClickListener2(ActivitySearchDevice.this, 10));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
        controller = BleDeviceController.SingletonHolder.INSTANCE;
        // Registered before the scan starts, so the first results already reach onScanChanged.
        controller.deviceListener = scanListener;
        ScanPermissions.startScan(this, controller);
    }

    /**
     * Rows are the scanned robots whose name starts with the model; once a robot of the model is
     * linked, its home opens.
     */
    public void onScanChanged() {
        // All work runs through runOnUiThread, so a call from any thread touches the views and
        // scanIndexes on the UI thread.
        runOnUiThread(() -> {
            BluetoothDevice linked = controller.bleConnection.device;
            if (controller.isConnected() && linked != null && linked.getName() != null
                    && linked.getName().split("-", 2)[0].equals(model)) {
                startActivity(new Intent(this, ActivityHome.class));
                finish();
                return;
            }
            ArrayList<String> names = new ArrayList<>();
            // A new list is built, not the old one cleared, and it is filled alongside names, so
            // row i always maps to scanIndexes.get(i).
            scanIndexes = new ArrayList<>();
            ArrayList<BleScanDevice> results = controller.bleConnection.scanResults;
            // A null result list yields no rows instead of an exception.
            for (int i = 0; results != null && i < results.size(); i++) {
                String name = results.get(i).device.getName();
                if (name != null && name.split("-", 2)[0].equals(model)) {
                    names.add(name);
                    scanIndexes.add(i);
                }
            }
            int[] pictures = new int[names.size()];
            // Every row gets the same picture, the one for this screen's model.
            Arrays.fill(pictures, ActivitySelectDevice.picture(model));
            adapter.names = names;
            adapter.iconIds = pictures;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen may have taken the listener slot while this one was paused, so it is
        // claimed again, and a refresh at once catches a connection made meanwhile.
        controller.deviceListener = scanListener;
        onScanChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (controller.deviceListener == scanListener) {
            controller.deviceListener = null;
        }
    }
}
