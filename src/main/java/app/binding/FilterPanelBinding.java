package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an action button and six image filter views under a ConstraintLayout root.
 */
public final class FilterPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageFilterView filterOne;

  @NonNull
  public final ImageFilterView filterTwo;

  @NonNull
  public final ImageFilterView filterThree;

  @NonNull
  public final ImageFilterView filterFour;

  @NonNull
  public final ImageFilterView filterFive;

  @NonNull
  public final ImageFilterView filterSix;

  /**
   * The title bar binding is accepted but not stored, so callers cannot reach it through this
   * object.
   */
  public FilterPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull TitleBarBinding titleBar, @NonNull ImageFilterView filterOne,
      @NonNull ImageFilterView filterTwo, @NonNull ImageFilterView filterThree,
      @NonNull ImageFilterView filterFour, @NonNull ImageFilterView filterFive,
      @NonNull ImageFilterView filterSix) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.filterOne = filterOne;
    this.filterTwo = filterTwo;
    this.filterThree = filterThree;
    this.filterFour = filterFour;
    this.filterFive = filterFive;
    this.filterSix = filterSix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
