package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and nested title bar are kept; the seven guidelines and six buttons are accepted
 * and dropped.
 */
public final class GuidelineButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Callers must still supply every guideline and button even though none is stored.
   */
  public GuidelineButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline startGuide, @NonNull Guideline endGuide, @NonNull Guideline topGuide,
      @NonNull Guideline bottomGuide, @NonNull Guideline line5, @NonNull Guideline line6,
      @NonNull Guideline line7, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull Button button4, @NonNull Button button5,
      @NonNull Button button6, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
