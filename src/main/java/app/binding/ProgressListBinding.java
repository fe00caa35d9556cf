/*
 * Binds R.layout.activity_active_device and keeps all of its children as fields: a LinearLayout
 * holding two buttons, a title text, a ProgressBar, an included title bar, a RecyclerView and a
 * footer text. Both inflate overloads create the tree and pass the root to bind. bind finds the
 * children by ID in that order and throws a NullPointerException naming the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class ProgressListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addDeviceButton;

  @NonNull
  public final Button calibrateSensorButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleText and footerText are both TextViews, so
   * their order matters.
   */
  public ProgressListBinding(@NonNull LinearLayout rootView, @NonNull Button addDeviceButton,
      @NonNull Button calibrateSensorButton, @NonNull TextView titleText, @NonNull ProgressBar progressBar,
      @NonNull TitleBarBinding titleBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView footerText) {
    // Every argument is stored. The recyclerView and footerText parameters come in the opposite
    // order to their field declarations.
    this.rootView = rootView;
    this.addDeviceButton = addDeviceButton;
    this.calibrateSensorButton = calibrateSensorButton;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the view by hand, so bind gets the
    // inflated root. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_active_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matches the constructor's parameters. For example, a layout missing only
    // id_active_device_list passes five lookups, plus the title bar's own checks, and then reports
    // that ID.
    missingId: {
      id = R.id.id_active_device_add;
      Button addDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceButton == null) {
        break missingId;
      }

      id = R.id.id_active_device_calibrate;
      Button calibrateSensorButton = ViewBindings.findChildViewById(rootView, id);
      if (calibrateSensorButton == null) {
        break missingId;
      }

      id = R.id.id_active_device_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.id_active_device_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.id_active_device_title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the included bar also requires its three children. TitleBarBinding.bind throws for
      // a missing one before the list is checked.
      TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

      id = R.id.id_active_device_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.id_active_device_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The two Buttons share a type, and so do the two TextViews, so a swap among them would
      // compile and mix up fields. The root cast throws ClassCastException for a root that is not
      // a LinearLayout.
      return new ProgressListBinding((LinearLayout) rootView, addDeviceButton, calibrateSensorButton, titleText,
          progressBar, titleBarBinding, recyclerView, footerText);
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
