package com.wy.winnygo.activity;

import android.net.wifi.WifiManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ble.WifiNetwork;

public class ActivityWifiScan extends AppCompatActivity {
    public WifiManager wifiManager;
    public ArrayList<WifiNetwork> wifiList = new ArrayList<>();
}
