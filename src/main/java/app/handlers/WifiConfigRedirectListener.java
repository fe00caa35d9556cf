/*
 * Handles a dialog button by opening the Wi-Fi setup screen. The progress screen's current network
 * name goes along in the wifi_gotten_name extra.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.wy.winnygo.activity.ActivityWifiConfig;
import com.wy.winnygo.activity.ActivityWifiConfigProgress;

public class WifiConfigRedirectListener implements DialogInterface.OnClickListener {
  public final ActivityWifiConfigProgress progress;

  public WifiConfigRedirectListener(ActivityWifiConfigProgress progress) {
    this.progress = progress;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(this.progress, ActivityWifiConfig.class);
    intent.putExtra("wifi_gotten_name", this.progress.wifiName);
    this.progress.startActivity(intent);
  }
}
