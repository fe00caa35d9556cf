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

  @NonNull
  public static EightFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_clean_path_level2, null, false));
  }

  @NonNull
  public static EightFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_path_level2_bt_done;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.id_include_path_level2_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

      id = R.id.id_path_level2_iv_path1;
      ImageFilterView filterOne = ViewBindings.findChildViewById(rootView, id);
      if (filterOne == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path2;
      ImageFilterView filterTwo = ViewBindings.findChildViewById(rootView, id);
      if (filterTwo == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path3;
      ImageFilterView filterThree = ViewBindings.findChildViewById(rootView, id);
      if (filterThree == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path4;
      ImageFilterView filterFour = ViewBindings.findChildViewById(rootView, id);
      if (filterFour == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path5;
      ImageFilterView filterFive = ViewBindings.findChildViewById(rootView, id);
      if (filterFive == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path6;
      ImageFilterView filterSix = ViewBindings.findChildViewById(rootView, id);
      if (filterSix == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path7;
      ImageFilterView filterSeven = ViewBindings.findChildViewById(rootView, id);
      if (filterSeven == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path8;
      ImageFilterView filterEight = ViewBindings.findChildViewById(rootView, id);
      if (filterEight == null) {
        break missingId;
      }

      return new EightFilterBinding((ConstraintLayout) rootView, button, titleBarBinding, filterOne, filterTwo, filterThree, filterFour, filterFive, filterSix, filterSeven, filterEight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
