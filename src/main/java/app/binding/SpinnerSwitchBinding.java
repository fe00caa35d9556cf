package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for two spinners, a nested title bar, a label and a switch under a ConstraintLayout
 * root.
 */
public final class SpinnerSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final TextView label;

  @NonNull
  public final Switch toggleSwitch;

  /**
   * The TextView named button and the three guidelines are accepted but not stored; label is the
   * second TextView argument.
   */
  public SpinnerSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner firstSpinner,
      @NonNull TitleBarBinding titleBar, @NonNull Spinner secondSpinner, @NonNull TextView button,
      @NonNull TextView label, @NonNull Guideline startGuide, @NonNull Guideline endGuide,
      @NonNull Guideline topGuide, @NonNull Switch toggleSwitch) {
    this.rootView = rootView;
    this.firstSpinner = firstSpinner;
    this.titleBar = titleBar;
    this.secondSpinner = secondSpinner;
    this.label = label;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
