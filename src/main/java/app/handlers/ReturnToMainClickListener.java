/*
 * Dialog button handler that opens ActivityMainNew from the Wi-Fi config screen.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivityWifiConfig;

public class ReturnToMainClickListener implements DialogInterface.OnClickListener {
    private final ActivityWifiConfig activity;

    public ReturnToMainClickListener(ActivityWifiConfig activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button are not used; any click on this button navigates the
        // same way.
        Intent intent = new Intent(activity, ActivityMainNew.class);
        activity.startActivity(intent);
    }
}
