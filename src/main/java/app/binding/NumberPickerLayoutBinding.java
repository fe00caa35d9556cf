package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with a button, a nested title bar, an image, a number picker and a text
 * view, all required non-null.
 */
public final class NumberPickerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView textView;

  /**
   * The nested title bar is passed in already bound; this constructor does not look up or check
   * any view.
   */
  public NumberPickerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TitleBarBinding titleBar, @NonNull ImageView imageView,
      @NonNull NumberPicker numberPicker, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.numberPicker = numberPicker;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
