/*
 * Binds R.layout.activity_select_floor_shape, a LinearLayout with a button, a SeekBar and a text,
 * and keeps each as a field. Either inflate overload creates the tree and hands the root to bind.
 * A child missing by ID stops binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class SeekBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button setDepthButton;

  @NonNull
  public final SeekBar depthSeekBar;

  @NonNull
  public final TextView valueText;

  public SeekBarBinding(@NonNull LinearLayout rootView, @NonNull Button setDepthButton,
      @NonNull SeekBar depthSeekBar, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.setDepthButton = setDepthButton;
    this.depthSeekBar = depthSeekBar;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the layout's top view.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_floor_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout/activity_select_floor_shape: the depth confirm button, the depth seek bar and its
   * value text.
   */
  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order button, seek bar, text. If the seek bar is missing, id is
    // id_sb_select_floor_shape_depth when the block breaks, and that name is reported.
    missingId: {
      id = R.id.id_bt_select_floor_shape_depth;
      Button setDepthButton = ViewBindings.findChildViewById(rootView, id);
      if (setDepthButton == null) {
        break missingId;
      }

      id = R.id.id_sb_select_floor_shape_depth;
      SeekBar depthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (depthSeekBar == null) {
        break missingId;
      }

      id = R.id.id_tv_select_floor_shape_depth;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new SeekBarBinding((LinearLayout) rootView, setDepthButton, depthSeekBar, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
