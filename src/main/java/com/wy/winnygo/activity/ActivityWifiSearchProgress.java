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
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener2;
import app.handlers.NavigateClickListener;
import app.handlers.WifiSearchProgressDialogListener;
import ble.BleDeviceController;

/**
 * The first Wi-Fi setup step: asks the connected robot for the networks it sees (0x2D) and waits
 * for its list, then opens the list. The ring asks again when tapped; "Skip" opens the home
 * screen.
 */
public class ActivityWifiSearchProgress extends AppCompatActivity {
    /** How often the screen looks for the robot's list, in milliseconds. */
    static final long POLL_MS = 300L;

    /**
     * Set in onCreate; search and poll read it, so neither may run before onCreate.
     */
    public CircleProgressBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks cancels exactly the poll that was posted.
     */
    private final Runnable poll = this::poll;
    /**
     * Polls since the last search, which resets it; it drives how full the ring is.
     */
    private int polls;

    /**
     * The ring is the only view besides the skip button: a tap asks the robot again.
     */
    public static void onViewClicked(ActivityWifiSearchProgress activity, View view) {
        if (view.getId() == R.id.id_wifi_progress_circle) {
            activity.search();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CircleProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progress.setText(getString(R.string.tv_wifi_search_progress));
        binding.progress.setOnClickListener(new NavigateClickListener(this, 12));
        binding.skipButton.setOnClickListener(new ActionClickListener2(this, 12));
        // The first request goes out as soon as the screen is built.
        search();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The robot dropping the link while the list is awaited.
        BleDeviceController.SingletonHolder.INSTANCE.disconnectCallback = () -> runOnUiThread(this::onBleDisconnected);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing reposts the poll in onResume, so after a return to this screen the ring stays
        // still until it is tapped.
        handler.removeCallbacks(poll);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(poll);
    }

    /**
     * Forgets the last list's ready flag, asks the robot for its networks and waits for them.
     */
    void search() {
        // Cleared before the request, so a flag left by an earlier list cannot open the list
        // screen at once.
        SettingsConfig.getInstance().wifiListReady = false;
        polls = 0;
        binding.progress.setProgress(0);
        BleDeviceController.SingletonHolder.INSTANCE.queryScanWifiList();
        // Drops a poll already queued, so repeated taps keep one polling loop, not several.
        handler.removeCallbacks(poll);
        handler.postDelayed(poll, POLL_MS);
    }

    private void poll() {
        if (SettingsConfig.getInstance().wifiListReady) {
            binding.progress.setProgress(100);
            // The list screen replaces this one; finish() keeps Back from returning to the search.
            startActivity(new Intent(this, ActivityGetWifiList.class));
            finish();
            return;
        }
        // The ring fills slowly while the robot scans; it waits at 99 until an answer or a tap.
        polls++;
        // Each poll adds 3, so at 300 ms per poll the ring reaches 99 after 33 polls, about 10 s.
        binding.progress.setProgress(Math.min(99, polls * 3));
        handler.postDelayed(poll, POLL_MS);
    }

    /**
     * The "connection lost" dialog; its only button leads back to the device search.
     */
    public void onBleDisconnected() {
        // Polling stops so the list screen cannot open behind the dialog.
        handler.removeCallbacks(poll);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.tv_wifi_scan_alert_title));
        builder.setMessage(getString(R.string.tv_ble_disconnected_reconnect_again));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.alert_dialog_yes, new WifiSearchProgressDialogListener(this));
        // The callback can arrive after finish(); no dialog is shown on a finishing activity.
        if (!isFinishing()) {
            builder.create().show();
        }
    }
}
