/*
 * Binds R.layout.activity_clean_path_level2: a done button, an included title bar and eight
 * ImageFilterView tiles, kept as three wall fields, three floor fields and two full fields. This
 * class has only the single-argument inflate, so it passes a null parent and never attaches the
 * view itself. bind walks the children in a fixed order and binds the title bar through
 * TitleBarBinding.bind. It throws a NullPointerException that names the first ID it cannot find.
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

public final class EightFilterBinding implements ViewBinding {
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

  @NonNull
  public final ImageFilterView fullButton30;

  @NonNull
  public final ImageFilterView fullButton31;

  /**
   * The TitleBarBinding argument is accepted but not stored, so the title bar can be reached only
   * through rootView. The eight tiles are assigned in the order given, and since all share one
   * type, swapping two arguments would compile and swap the fields.
   */
  public EightFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton,
      @NonNull TitleBarBinding titleBar, @NonNull ImageFilterView wallButton10,
      @NonNull ImageFilterView wallButton11, @NonNull ImageFilterView wallButton12,
      @NonNull ImageFilterView floorButton0, @NonNull ImageFilterView floorButton1,
      @NonNull ImageFilterView floorButton2, @NonNull ImageFilterView fullButton30,
      @NonNull ImageFilterView fullButton31) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.wallButton10 = wallButton10;
    this.wallButton11 = wallButton11;
    this.wallButton12 = wallButton12;
    this.floorButton0 = floorButton0;
    this.floorButton1 = floorButton1;
    this.floorButton2 = floorButton2;
    this.fullButton30 = fullButton30;
    this.fullButton31 = fullButton31;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EightFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params
    // until some container adds it.
    return bind(inflater.inflate(R.layout.activity_clean_path_level2, null, false));
  }

  @NonNull
  public static EightFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_path_level2_bt_done;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The title bar is included as its own layout, so only its root is found here; its children
      // are checked separately.
      id = R.id.id_include_path_level2_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind requires the back, edit and title views inside the included bar and
      // throws for the first one absent. So a broken title bar fails this binding too, even though
      // the result is not kept.
      TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

      // Tile IDs path1 to path8 map in order to wallButton10 to 12, floorButton0 to 2 and
      // fullButton30 to 31. For example, id_path_level2_iv_path5 becomes floorButton1.
      id = R.id.id_path_level2_iv_path1;
      ImageFilterView wallButton10 = ViewBindings.findChildViewById(rootView, id);
      if (wallButton10 == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path2;
      ImageFilterView wallButton11 = ViewBindings.findChildViewById(rootView, id);
      if (wallButton11 == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path3;
      ImageFilterView wallButton12 = ViewBindings.findChildViewById(rootView, id);
      if (wallButton12 == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path4;
      ImageFilterView floorButton0 = ViewBindings.findChildViewById(rootView, id);
      if (floorButton0 == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path5;
      ImageFilterView floorButton1 = ViewBindings.findChildViewById(rootView, id);
      if (floorButton1 == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path6;
      ImageFilterView floorButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floorButton2 == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path7;
      ImageFilterView fullButton30 = ViewBindings.findChildViewById(rootView, id);
      if (fullButton30 == null) {
        break missingId;
      }

      id = R.id.id_path_level2_iv_path8;
      ImageFilterView fullButton31 = ViewBindings.findChildViewById(rootView, id);
      if (fullButton31 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new EightFilterBinding((ConstraintLayout) rootView, doneButton, titleBarBinding, wallButton10, wallButton11, wallButton12, floorButton0, floorButton1, floorButton2, fullButton30, fullButton31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
