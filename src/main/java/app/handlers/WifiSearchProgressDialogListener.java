/*
 * Opens ActivityMainNew from the held ActivityWifiSearchProgress when any dialog button is
 * clicked. It does not finish the progress activity, so that screen stays on the back stack.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivityWifiSearchProgress;

/**
 * Dialog click listener for ActivityWifiSearchProgress; opens ActivityMainNew.
 */
public class WifiSearchProgressDialogListener implements DialogInterface.OnClickListener {
    public final ActivityWifiSearchProgress progressActivity;

    public WifiSearchProgressDialogListener(ActivityWifiSearchProgress progressActivity) {
        this.progressActivity = progressActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(progressActivity, ActivityMainNew.class);
        progressActivity.startActivity(intent);
    }
}
