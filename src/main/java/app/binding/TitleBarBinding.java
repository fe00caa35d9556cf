/*
 * Wraps the shared title bar layout that other bindings include. bind checks for a back ImageView
 * and two TextViews by ID, and keeps the LinearLayout root and the back button. There is no
 * inflate method, so it is built only from a view that already exists; the other bindings here
 * call it on their included title view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * editText and titleText are required by bind but not stored, so only the back button can be
   * reached as a field.
   */
  public TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView editText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is back, edit, title. A missing child throws a NullPointerException naming
    // it, which also comes out of the calling binding's bind.
    missingId: {
      id = R.id.id_im_title_bar_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.id_tv_title_bar_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.id_tv_title_bar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The included bar's root must be a LinearLayout, or the cast throws ClassCastException.
      return new TitleBarBinding((LinearLayout) rootView, backButton, editText, titleText);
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
