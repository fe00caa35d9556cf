/*
 * Handles a dialog button on the Wi-Fi configuration progress screen by starting ActivityMainNew
 * from that activity.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivityWifiConfigProgress;

public class WifiProgressDialogListener implements DialogInterface.OnClickListener {
    private final ActivityWifiConfigProgress progress;

    public WifiProgressDialogListener(ActivityWifiConfigProgress progress) {

        this.progress = progress;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button of the dialog opens the same screen.
        progress.startActivity(new Intent(progress, ActivityMainNew.class));
    }
}
