/*
 * Binds R.layout.activity_interval_clean. bind requires two Spinners, an included title bar, two
 * texts, three guidelines and a Switch, and finds them by ID in that order. The constructor keeps
 * the root, both spinners, the title bar binding, the label text and the switch. The text with ID
 * id_tv_interval_clean_send and the guidelines are required but dropped. Either inflate overload
 * creates the tree and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wy.winnygo.R;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SpinnerSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner daysSpinner;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final Spinner hoursSpinner;

  @NonNull
  public final TextView label;

  @NonNull
  public final Switch onSwitch;

  /**
   * Two Spinners and two TextViews appear as neighbours, so their order decides which field each
   * one fills. The parameter named button is a TextView and is not stored.
   */
  public SpinnerSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner daysSpinner,
      @NonNull TitleBarBinding titleBar, @NonNull Spinner hoursSpinner, @NonNull TextView button,
      @NonNull TextView label, @NonNull Guideline startGuide, @NonNull Guideline endGuide,
      @NonNull Guideline topGuide, @NonNull Switch onSwitch) {
    this.rootView = rootView;
    this.daysSpinner = daysSpinner;
    this.titleBar = titleBar;
    this.hoursSpinner = hoursSpinner;
    this.label = label;
    this.onSwitch = onSwitch;
  }

  @NonNull
  public static SpinnerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The interval-cleaning screen (ActivityIntervalClean).
   */
  @NonNull
  public static SpinnerSwitchBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards lets bind receive the layout's own root.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_interval_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being tried. For example, if id_sw_interval_clean_on is absent, the eight
    // earlier lookups and the title bar's own checks pass, and that ID is reported.
    missingId: {
      id = R.id.id_sp_interval_clean_days;
      Spinner daysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (daysSpinner == null) {
        break missingId;
      }

      id = R.id.id_include_interval_clean_title;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // TitleBarBinding.bind requires the bar's three children and throws for the first one
      // missing.
      TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

      id = R.id.id_sp_interval_clean_hours;
      Spinner hoursSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hoursSpinner == null) {
        break missingId;
      }

      id = R.id.id_tv_interval_clean_send;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.id_tv_interval_clean_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.id_gl_interval_clean_start;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.id_gl_interval_clean_end;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.id_gl_interval_clean_top;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.id_sw_interval_clean_on;
      // The view with this ID must be an android.widget.Switch or a subclass of it, or the
      // assignment throws ClassCastException.
      Switch onSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onSwitch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new SpinnerSwitchBinding((ConstraintLayout) rootView, daysSpinner, titleBar, hoursSpinner, button, label, startGuide, endGuide, topGuide, onSwitch);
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
