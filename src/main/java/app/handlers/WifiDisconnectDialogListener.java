/*
 * When the controller reports a disconnect during Wi-Fi setup, shows a notice that cannot be
 * cancelled. Its yes button is handled by WifiProgressDialogListener.
 */
package app.handlers;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import ble.BleDeviceController;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityWifiConfigProgress;

import java.util.Objects;

public class WifiDisconnectDialogListener implements BleDeviceController.ConfigDisconnectListener {
  public final ActivityWifiConfigProgress activity;

  public WifiDisconnectDialogListener(ActivityWifiConfigProgress activity) {
    this.activity = activity;
  }

  @Override
  public void onDisconnected() {
    // The dialog is built inside runOnUiThread, because Android dialogs must be created on the UI
    // thread.
    this.activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.tv_wifi_scan_alert_title));
        builder.setMessage(activity.getString(R.string.tv_ble_disconnected_reconnect_again));
        // Because it cannot be cancelled, back or an outside tap does not close it; only the yes
        // button does.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.alert_dialog_yes, new WifiProgressDialogListener(activity));
        Dialog dialog = builder.create();
        // Not shown when the activity is finishing, so in that case the user sees no notice of the
        // disconnect.
        if (!activity.isFinishing()) {
          dialog.show();
        }

      }
    });
  }
}
