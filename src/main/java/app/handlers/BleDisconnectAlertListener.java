/*
 * Handles the BLE controller's disconnect callback for the Wi-Fi config screen by offering a
 * single yes button. That button uses ReturnToMainClickListener to open ActivityMainNew.
 */
package app.handlers;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import ble.BleDeviceController;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityWifiConfig;

/**
 * When BLE disconnects, shows a dialog that cannot be dismissed and leads back to the main screen.
 */
public class BleDisconnectAlertListener implements BleDeviceController.ConfigDisconnectListener {
    private final ActivityWifiConfig activity;

    public BleDisconnectAlertListener(ActivityWifiConfig activity) {
        this.activity = activity;
    }


    @Override
    public void onDisconnected() {
        // runOnUiThread moves the work to the UI thread, where Android requires dialogs to be
        // built and shown.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle(activity.getString(R.string.tv_wifi_scan_alert_title));
                dialogBuilder.setMessage(activity.getString(R.string.tv_ble_disconnected_reconnect_again));
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(R.string.alert_dialog_yes, new ReturnToMainClickListener(activity));
                Dialog dialog = dialogBuilder.create();
                // Showing a dialog on a finishing activity can throw a window token error, so the
                // dialog is created but not shown then.
                if (! activity.isFinishing()) {
                    dialog.show();
                }
            }
        });
    }
}
