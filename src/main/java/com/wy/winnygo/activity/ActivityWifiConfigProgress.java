package com.wy.winnygo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.CircleProgressBinding;
import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener3;
import app.handlers.WifiConfigProgressHolder;
import app.handlers.WifiConfigProgressRunnable;
import app.handlers.WifiConfigRedirectListener;
import app.handlers.WifiDisconnectDialogListener;
import ble.BleDeviceController;

/**
 * Hands the network to the robot: SSID, password and apply (WifiConfigProgressRunnable, with its
 * pauses), then, once the robot reports that it joined (0x2C), asks for its device info (0x01).
 * The controller binds the robot to the account from that reply and runs the last step
 * (WifiConfigDoneRunnable, showDone): the ring full, the robot's id, then the home screen.
 * "Skip" opens the home screen at any time.
 */
public class ActivityWifiConfigProgress extends AppCompatActivity {
    /** The ring's progress, 0 to 100; 100 without an answer means the robot did not answer. */
    public static int progressStep;

    /** One ring step; 100 steps (a minute) without the robot's answer end the round. */
    static final long TICK_MS = 600L;
    /** How long the finished screen stays before the home screen opens. */
    static final long DONE_MS = 1500L;

    // Pause after each Wi-Fi command sent to the robot, in milliseconds.
    public long commandDelay = 1000L;
    public String wifiName;
    public String wifiPassword;
    public CircleProgressBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private boolean infoAsked;
    private boolean done;

    /**
     * The ring is the screen's own view: after a round ran out without an answer, a tap sends the
     * network again.
     */
    public static void handleClick(ActivityWifiConfigProgress activity, View view) {
        if (view.getId() == R.id.id_wifi_progress_circle && progressStep >= 100 && !activity.done) {
            activity.send();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CircleProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wifiName = getIntent().getStringExtra("config_wifi_ssid");
        wifiPassword = getIntent().getStringExtra("config_wifi_password");
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        controller.connectionListener = new WifiConfigProgressHolder(this);
        controller.disconnectCallback = new WifiDisconnectDialogListener(this);
        binding.skipButton.setOnClickListener(new ActivityClickListener3(this, 11));
        binding.progress.setOnClickListener(new ActivityClickListener(this, 11));
        send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        if (controller.connectionListener instanceof WifiConfigProgressHolder
                && ((WifiConfigProgressHolder) controller.connectionListener).progress == this) {
            controller.connectionListener = null;
            controller.disconnectCallback = null;
        }
    }

    /**
     * One round: the three commands on their own thread, and the ring from 0.
     */
    void send() {
        progressStep = 0;
        infoAsked = false;
        SettingsConfig.getInstance().wifiConnected = false;
        binding.progress.setProgress(0);
        binding.progress.setText(getString(R.string.tv_wifi_config_progress_sending, wifiName));
        new Thread(new WifiConfigProgressRunnable(this)).start();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void tick() {
        if (done) {
            return;
        }
        if (SettingsConfig.getInstance().wifiConnected && !infoAsked) {
            infoAsked = true;
            binding.progress.setText(getString(R.string.tv_wifi_config_progress_joined, wifiName));
            BleDeviceController.SingletonHolder.INSTANCE.queryProductInfo();
        }
        if (progressStep >= 99) {
            progressStep = 100;
            binding.progress.setProgress(progressStep);
            binding.progress.setText(getString(R.string.tv_wifi_config_progress_timeout));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.tv_wifi_scan_alert_title));
            builder.setMessage(getString(R.string.tv_wifi_config_retry, wifiName));
            builder.setPositiveButton(R.string.alert_dialog_yes, new WifiConfigRedirectListener(this));
            builder.setNegativeButton(R.string.alert_dialog_no, null);
            if (!isFinishing()) {
                builder.create().show();
            }
            return;
        }
        progressStep++;
        binding.progress.setProgress(progressStep);
        handler.postDelayed(tick, TICK_MS);
    }

    /**
     * The last step, once the robot told its device info and the binding to the account was
     * sent: the ring full (progressStep), the robot's id (the label), then the home screen.
     */
    public void showDone(String label) {
        done = true;
        handler.removeCallbacks(tick);
        binding.progress.setProgress(progressStep);
        binding.progress.setText(getString(R.string.tv_wifi_config_progress_done, label));
        binding.skipButton.setText(R.string.bt_wifi_done);
        handler.postDelayed(() -> {
            ProductModel.Holder.INSTANCE.wifiConfigured = true;
            startActivity(new Intent(this, ActivityHome.class));
            finish();
        }, DONE_MS);
    }
}
