/*
 * Reacts to actions picked in the active-device list. Action 1 opens the main screen, 2 shows the
 * activity's device setup, 3 only logs, and 4 asks for confirmation before deleting the device at
 * that position. Any other action code does nothing.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.device.ui.ActiveDeviceAdapter;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityActiveDevice;
import com.wy.winnygo.activity.ActivityMainNew;

public class ActiveDeviceActionListener implements ActiveDeviceAdapter.ActiveDeviceListener {
    private final ActivityActiveDevice activity;

    public ActiveDeviceActionListener(ActivityActiveDevice activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int position, int action) {
        switch (action) {
            case 1:
                activity.startActivity(new Intent(activity, ActivityMainNew.class));
                break;
            case 2:
                activity.showDeviceSetup();
                break;
            case 3:
                Log.d("ActivityActiveDevice", "onIotConnectedStateClicked: ");
                break;
            case 4:
                //删除设备
                Log.d("ActivityActiveDevice", "onDeleteDeviceClicked: ");
                // Position 0 is never deleted, so a delete action on the first row shows no
                // dialog.
                if (position != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.tv_wifi_scan_alert_title));
                    builder.setMessage(activity.getString(R.string.tv_delete_device_notice));
                    // Being non-cancelable, the dialog closes only through yes or no. Yes hands
                    // the same position to DeleteDeviceClickListener, and no does nothing.
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.alert_dialog_yes, new DeleteDeviceClickListener(activity, position));
                    builder.setNegativeButton(R.string.alert_dialog_no, new NoOpDialogClickListener(activity));
                    builder.create().show();
                }
                break;
        }
    }
}
