package com.wy.winnygo.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.binding.SixButtonBinding;
import app.handlers.ActionClickListener;
import app.handlers.ActivityClickDispatcher;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.WifiScanResultReceiver;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;
import ble.WifiNetwork;

/**
 * The engineering Wi-Fi page: the phone's own Wi-Fi scan (its result opens the network list) and
 * the robot's Wi-Fi commands, one button each: its network list (0x2D), its Wi-Fi state (0x2C),
 * connect (0x2E), disconnect (0x2F) and a fixed test network (0x2A, 0x2B, 0x03).
 */
public class ActivityWifiScan extends AppCompatActivity {
    public WifiManager wifiManager;
    public ArrayList<WifiNetwork> wifiList = new ArrayList<>();
    public SixButtonBinding binding;
    private WifiScanResultReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SixButtonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        binding.phoneScanButton.setOnClickListener(new ViewClickDispatcher(this, 11));
        binding.robotWifiListButton.setOnClickListener(new ActionClickDispatcher(this, 12));
        binding.wifiStateButton.setOnClickListener(new ActivityClickDispatcher(this, 12));
        binding.wifiConnectButton.setOnClickListener(new ActionClickListener(this, 12));
        binding.wifiDisconnectButton.setOnClickListener(new AltActionClickListener(this, 12));
        binding.wifiSequenceButton.setOnClickListener(new ClickDispatcher(this, 12));
        receiver = new WifiScanResultReceiver(this);
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // The scan results come from the system, so the receiver is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
