package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

/**
 * Binding for a confirm button and six image filter views under a ConstraintLayout root.
 */
public final class FilterGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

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
  public FilterGridBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull TitleBarBinding titleBar, @NonNull ImageFilterView filterOne,
      @NonNull ImageFilterView filterTwo, @NonNull ImageFilterView filterThree,
      @NonNull ImageFilterView filterFour, @NonNull ImageFilterView filterFive,
      @NonNull ImageFilterView filterSix) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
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

  @NonNull
  public static FilterGridBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_clean_path_level24wy3151, null, false));
  }

  @NonNull
  public static FilterGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_path3151_bt_done;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_include_path3151_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

      id = R.id.id_path3151_iv_path1;
      ImageFilterView filterOne = ViewBindings.findChildViewById(rootView, id);
      if (filterOne == null) {
        break missingId;
      }

      id = R.id.id_path3151_iv_path2;
      ImageFilterView filterTwo = ViewBindings.findChildViewById(rootView, id);
      if (filterTwo == null) {
        break missingId;
      }

      id = R.id.id_path3151_iv_path3;
      ImageFilterView filterThree = ViewBindings.findChildViewById(rootView, id);
      if (filterThree == null) {
        break missingId;
      }

      id = R.id.id_path3151_iv_path4;
      ImageFilterView filterFour = ViewBindings.findChildViewById(rootView, id);
      if (filterFour == null) {
        break missingId;
      }

      id = R.id.id_path3151_iv_path5;
      ImageFilterView filterFive = ViewBindings.findChildViewById(rootView, id);
      if (filterFive == null) {
        break missingId;
      }

      id = R.id.id_path3151_iv_path6;
      ImageFilterView filterSix = ViewBindings.findChildViewById(rootView, id);
      if (filterSix == null) {
        break missingId;
      }

      return new FilterGridBinding((ConstraintLayout) rootView, confirmButton, titleBarBinding, filterOne, filterTwo, filterThree, filterFour, filterFive, filterSix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
