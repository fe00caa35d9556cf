package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a button and eight image filter views under a ConstraintLayout root.
 */
public final class EightFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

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

  @NonNull
  public final ImageFilterView filterSeven;

  @NonNull
  public final ImageFilterView filterEight;

  /**
   * The title bar binding is accepted but not stored; the eight filters are stored in argument
   * order, so swapping arguments swaps fields.
   */
  public EightFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TitleBarBinding titleBar, @NonNull ImageFilterView filterOne,
      @NonNull ImageFilterView filterTwo, @NonNull ImageFilterView filterThree,
      @NonNull ImageFilterView filterFour, @NonNull ImageFilterView filterFive,
      @NonNull ImageFilterView filterSix, @NonNull ImageFilterView filterSeven,
      @NonNull ImageFilterView filterEight) {
    this.rootView = rootView;
    this.button = button;
    this.filterOne = filterOne;
    this.filterTwo = filterTwo;
    this.filterThree = filterThree;
    this.filterFour = filterFour;
    this.filterFive = filterFive;
    this.filterSix = filterSix;
    this.filterSeven = filterSeven;
    this.filterEight = filterEight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
