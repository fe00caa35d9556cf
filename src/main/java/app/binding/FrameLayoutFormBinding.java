/*
 * Binds R.layout.fragment_debug_battery into public final fields: a FrameLayout root holding four
 * buttons, one model input and two result texts. inflate creates the tree with a null parent and
 * calls bind. bind finds the seven children by ID in the order the constructor takes them. It
 * throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class FrameLayoutFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button scheduleButton;

  @NonNull
  public final Button setModelButton;

  @NonNull
  public final Button batteryButton;

  @NonNull
  public final Button powerTempButton;

  @NonNull
  public final EditText modelInput;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final TextView powerTempText;

  /**
   * The four Buttons share a type, and so do the two TextViews, so argument order alone decides
   * which field each view lands in. bind passes them in lookup order.
   */
  public FrameLayoutFormBinding(@NonNull FrameLayout rootView, @NonNull Button scheduleButton,
      @NonNull Button setModelButton, @NonNull Button batteryButton, @NonNull Button powerTempButton,
      @NonNull EditText modelInput, @NonNull TextView batteryText, @NonNull TextView powerTempText) {
    this.rootView = rootView;
    this.scheduleButton = scheduleButton;
    this.setModelButton = setModelButton;
    this.batteryButton = batteryButton;
    this.powerTempButton = powerTempButton;
    this.modelInput = modelInput;
    this.batteryText = batteryText;
    this.powerTempText = powerTempText;
  }

  @NonNull
  public static FrameLayoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Only a parentless inflate is offered, and the root is not attached to any container here.
    return bind(inflater.inflate(R.layout.fragment_debug_battery, null, false));
  }

  @NonNull
  public static FrameLayoutFormBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is the four buttons, the model input, then the two texts. For example, a
    // layout missing only id_tv_debug_battery_value passes five lookups and reports that ID.
    missingId: {
      id = R.id.id_bt_debug_battery_schedule;
      Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.id_bt_debug_battery_set_model;
      Button setModelButton = ViewBindings.findChildViewById(rootView, id);
      if (setModelButton == null) {
        break missingId;
      }

      id = R.id.id_bt_debug_battery_query;
      Button batteryButton = ViewBindings.findChildViewById(rootView, id);
      if (batteryButton == null) {
        break missingId;
      }

      id = R.id.id_bt_debug_power_temperature_query;
      Button powerTempButton = ViewBindings.findChildViewById(rootView, id);
      if (powerTempButton == null) {
        break missingId;
      }

      id = R.id.id_et_debug_battery_model;
      EditText modelInput = ViewBindings.findChildViewById(rootView, id);
      if (modelInput == null) {
        break missingId;
      }

      id = R.id.id_tv_debug_battery_value;
      TextView batteryText = ViewBindings.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.id_tv_debug_power_temperature;
      TextView powerTempText = ViewBindings.findChildViewById(rootView, id);
      if (powerTempText == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new FrameLayoutFormBinding((FrameLayout) rootView, scheduleButton, setModelButton, batteryButton,
          powerTempButton, modelInput, batteryText, powerTempText);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
