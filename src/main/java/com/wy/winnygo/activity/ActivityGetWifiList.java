package com.wy.winnygo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wy.winnygo.R;

import app.binding.ListLayoutBinding;
import app.device.ui.SettingsConfig;
import app.device.ui.WifiListAdapter;
import app.handlers.AltActionClickListener;
import app.handlers.BleReconnectListener;
import app.handlers.ClickDispatcher;
import app.handlers.WifiItemSelectListener;
import ble.BleDeviceController;

/**
 * The Wi-Fi networks the robot sees (or the phone, from the engineering page), one row each;
 * picking one opens the password screen, "Skip" opens the home screen.
 */
public class ActivityGetWifiList extends AppCompatActivity {
    public ListLayoutBinding binding;
    public WifiListAdapter adapter;

    /**
     * The title bar's back arrow is the screen's own view: it closes the list.
     */
    public static void handleClick(ActivityGetWifiList activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title bar is reached through its root view, and the edit button is hidden.
        binding.titleBar.rootView.<TextView>findViewById(R.id.id_tv_title_bar_title).setText(R.string.tv_get_wifi_list_title);
        binding.titleBar.rootView.findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        binding.titleBar.backButton.setOnClickListener(new AltActionClickListener(this, 7));
        binding.skipButton.setOnClickListener(new ClickDispatcher(this, 7));
        // The rows and a tap (WifiItemSelectListener) read the same list.
        adapter = new WifiListAdapter(SettingsConfig.getInstance().wifiList);
        adapter.listener = new WifiItemSelectListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is set in onResume, so whichever screen resumed last gets the disconnect callback.
        BleDeviceController.SingletonHolder.INSTANCE.disconnectCallback = new BleReconnectListener(this);
    }

    /**
     * Tells the user the robot is no longer connected; the only way on is back to the device search.
     */
    public void onBleDisconnected() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.tv_wifi_scan_alert_title));
        builder.setMessage(getString(R.string.tv_ble_disconnected_reconnect_again));
        // The dialog cannot be cancelled, so the only way out is the yes button.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.alert_dialog_yes,
                (dialog, which) -> startActivity(new Intent(this, ActivityMainNew.class)));
        // Showing a dialog on a finishing activity can fail with BadTokenException.
        if (!isFinishing()) {
            builder.create().show();
        }
    }
}
