/*
 * Binds R.layout.activity_clean_path_level24wybots1 into typed fields for the done button and six
 * tiles, grouped as wall buttons and floor buttons. The only inflate creates the tree with no
 * parent. bind then resolves the done button, the included title bar and the tiles by ID, in that
 * order. The first view not found ends binding with a NullPointerException carrying its resource
 * name. The title bar's binding is built and passed to the constructor but not kept.
 */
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
 * Binding for a done button and six path tile views under a ConstraintLayout root.
 */
public final class FilterPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageFilterView wallButton10;

  @NonNull
  public final ImageFilterView wallButton11;

  @NonNull
  public final ImageFilterView wallButton12;

  @NonNull
  public final ImageFilterView floorButton0;

  @NonNull
  public final ImageFilterView floorButton1;

  @NonNull
  public final ImageFilterView floorButton2;

  /**
   * Tiles are assigned in argument order. Since all six share a type, swapping two ImageFilterView
   * arguments would compile and swap the fields.
   */
  public FilterPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton,
      @NonNull TitleBarBinding titleBar, @NonNull ImageFilterView wallButton10,
      @NonNull ImageFilterView wallButton11, @NonNull ImageFilterView wallButton12,
      @NonNull ImageFilterView floorButton0, @NonNull ImageFilterView floorButton1,
      @NonNull ImageFilterView floorButton2) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.wallButton10 = wallButton10;
    this.wallButton11 = wallButton11;
    this.wallButton12 = wallButton12;
    this.floorButton0 = floorButton0;
    this.floorButton1 = floorButton1;
    this.floorButton2 = floorButton2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and is not attached here; the caller decides where
    // getRoot goes.
    return bind(inflater.inflate(R.layout.activity_clean_path_level24wybots1, null, false));
  }

  @NonNull
  public static FilterPanelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, and the code after the block
    // turns it into the error message.
    missingId: {
      id = R.id.id_path_bots1_bt_done;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.id_include_path_bots1_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind checks the bar's back image and its two texts and throws if one is
      // absent. So this line can fail even though its result is only handed to the constructor.
      TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

      // path1 through path6 become wallButton10, 11 and 12 and then floorButton0, 1 and 2, in that
      // order.
      id = R.id.id_path_bots1_iv_path1;
      ImageFilterView wallButton10 = ViewBindings.findChildViewById(rootView, id);
      if (wallButton10 == null) {
        break missingId;
      }

      id = R.id.id_path_bots1_iv_path2;
      ImageFilterView wallButton11 = ViewBindings.findChildViewById(rootView, id);
      if (wallButton11 == null) {
        break missingId;
      }

      id = R.id.id_path_bots1_iv_path3;
      ImageFilterView wallButton12 = ViewBindings.findChildViewById(rootView, id);
      if (wallButton12 == null) {
        break missingId;
      }

      id = R.id.id_path_bots1_iv_path4;
      ImageFilterView floorButton0 = ViewBindings.findChildViewById(rootView, id);
      if (floorButton0 == null) {
        break missingId;
      }

      id = R.id.id_path_bots1_iv_path5;
      ImageFilterView floorButton1 = ViewBindings.findChildViewById(rootView, id);
      if (floorButton1 == null) {
        break missingId;
      }

      id = R.id.id_path_bots1_iv_path6;
      ImageFilterView floorButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floorButton2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FilterPanelBinding((ConstraintLayout) rootView, doneButton, titleBarBinding, wallButton10, wallButton11, wallButton12, floorButton0, floorButton1, floorButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
