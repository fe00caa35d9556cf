/*
 * Binds R.layout.activity_clean_mode_schedule4wybots1, a ConstraintLayout with a confirm button,
 * an included title bar, an image, a NumberPicker and a text for its value. inflate creates the
 * tree and passes its root to bind. bind finds the five children by ID in order and stores every
 * one, so all can be reached as fields. A missing child ends binding with a NullPointerException
 * naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wy.winnygo.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NumberPickerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NumberPicker valuePicker;

  @NonNull
  public final TextView valueText;

  public NumberPickerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull TitleBarBinding titleBar, @NonNull ImageView imageView,
      @NonNull NumberPicker valuePicker, @NonNull TextView valueText) {
    // Every argument is stored, in the same order bind supplies them.
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.valuePicker = valuePicker;
    this.valueText = valueText;
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent creates the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The interval-clean schedule screen of the wy200/wy300 (ActivityCleanModeSchedule4wybots1).
   */
  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView only when asked, so bind receives
    // the layout's own root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clean_mode_schedule4wybots1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup under way. For example, if id_np_schedule_days is absent, the button,
    // the title bar and the image pass, and that ID goes into the message.
    missingId: {
      id = R.id.id_bt_schedule_days_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_include_schedule_days_title;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // TitleBarBinding.bind needs the bar's three children and throws for the first one missing.
      TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

      id = R.id.id_iv_schedule_days_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.id_np_schedule_days;
      NumberPicker valuePicker = ViewBindings.findChildViewById(rootView, id);
      if (valuePicker == null) {
        break missingId;
      }

      id = R.id.id_tv_schedule_days_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new NumberPickerLayoutBinding((ConstraintLayout) rootView, confirmButton, titleBar, imageView, valuePicker, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
