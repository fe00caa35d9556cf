/*
 * Binds R.layout.activity_get_wifi_list: a LinearLayout with a skip button, an included title bar,
 * a footer text and a RecyclerView. Both inflate overloads build the tree and pass its root to
 * bind. bind checks the four children by ID in that order and throws a NullPointerException naming
 * the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

/**
 * The root, button, title bar and RecyclerView are kept; the footer text is accepted and
 * dropped.
 */
public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Parameter order follows bind's lookup order, not the order in which the fields are declared.
   */
  public ListLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button skipButton,
      @NonNull TitleBarBinding titleBar, @NonNull TextView footerText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.skipButton = skipButton;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the layout's top view for bind.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_get_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_get_wifi_list_skip;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.id_get_wifi_list_title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the included bar requires its back, edit and title children as well; a missing one
      // throws from TitleBarBinding.bind.
      TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

      id = R.id.id_get_wifi_list_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.id_get_wifi_list_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ListLayoutBinding((LinearLayout) rootView, skipButton, titleBarBinding, footerText,
          recyclerView);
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
