/*
 * Binds R.layout.activity_wifi_scan, a ConstraintLayout with six buttons that are all kept as
 * fields. Either inflate overload creates the tree and passes the root to bind. bind finds the
 * buttons by ID in a fixed order and constructs the binding. The first button not found ends
 * binding with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class SixButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button phoneScanButton;

  @NonNull
  public final Button robotWifiListButton;

  @NonNull
  public final Button wifiStateButton;

  @NonNull
  public final Button wifiConnectButton;

  @NonNull
  public final Button wifiDisconnectButton;

  @NonNull
  public final Button wifiSequenceButton;

  /**
   * Fields are filled in argument order, so phoneScanButton through wifiSequenceButton follow the caller's order
   * exactly.
   */
  public SixButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button phoneScanButton,
      @NonNull Button robotWifiListButton, @NonNull Button wifiStateButton, @NonNull Button wifiConnectButton,
      @NonNull Button wifiDisconnectButton, @NonNull Button wifiSequenceButton) {
    this.rootView = rootView;
    this.phoneScanButton = phoneScanButton;
    this.robotWifiListButton = robotWifiListButton;
    this.wifiStateButton = wifiStateButton;
    this.wifiConnectButton = wifiConnectButton;
    this.wifiDisconnectButton = wifiDisconnectButton;
    this.wifiSequenceButton = wifiSequenceButton;
  }

  @NonNull
  public static SixButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SixButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the view by hand, so bind gets
    // the inflated root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SixButtonBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share the Button type, so only the ID in each step decides which field a
    // view fills; for example, id_wifi_scan_connect becomes wifiConnectButton. If that ID is
    // missing, the first three lookups pass and the fourth breaks with id set to it.
    missingId: {
      id = R.id.id_wifi_scan_phone;
      Button phoneScanButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneScanButton == null) {
        break missingId;
      }

      id = R.id.id_wifi_scan_robot_list;
      Button robotWifiListButton = ViewBindings.findChildViewById(rootView, id);
      if (robotWifiListButton == null) {
        break missingId;
      }

      id = R.id.id_wifi_scan_state;
      Button wifiStateButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiStateButton == null) {
        break missingId;
      }

      id = R.id.id_wifi_scan_connect;
      Button wifiConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnectButton == null) {
        break missingId;
      }

      id = R.id.id_wifi_scan_disconnect;
      Button wifiDisconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiDisconnectButton == null) {
        break missingId;
      }

      id = R.id.id_wifi_scan_sequence;
      Button wifiSequenceButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiSequenceButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SixButtonBinding((ConstraintLayout) rootView, phoneScanButton, robotWifiListButton, wifiStateButton,
          wifiConnectButton, wifiDisconnectButton, wifiSequenceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
