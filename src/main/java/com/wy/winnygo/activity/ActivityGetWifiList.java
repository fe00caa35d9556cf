package com.wy.winnygo.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

public class ActivityGetWifiList extends AppCompatActivity {
    public static void handleClick(ActivityGetWifiList activity, View view) {
    }

    /**
     * Tells the user the robot is no longer connected; the only way on is back to the device search.
     */
    public void onBleDisconnected() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.tv_wifi_scan_alert_title));
        builder.setMessage(getString(R.string.tv_ble_disconnected_reconnect_again));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.alert_dialog_yes,
                (dialog, which) -> startActivity(new Intent(this, ActivityMainNew.class)));
        if (!isFinishing()) {
            builder.create().show();
        }
    }
}
