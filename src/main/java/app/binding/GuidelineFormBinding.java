package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the two buttons, the input field and the status text; guidelines and the other labels
 * are taken but dropped.
 */
public final class GuidelineFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView statusText;

  /**
   * Argument order matters: three TextViews come last, and only the middle one, statusText, is
   * kept.
   */
  public GuidelineFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline startGuide, @NonNull Guideline endGuide, @NonNull Guideline topGuide,
      @NonNull Guideline bottomGuide, @NonNull Guideline midLeftGuide,
      @NonNull Button submitButton, @NonNull Button cancelButton, @NonNull EditText inputField,
      @NonNull TextView labelText, @NonNull TextView statusText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
