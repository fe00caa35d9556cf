/*
 * Holds typed references to a progress screen's root ConstraintLayout, its skip button and a
 * CircleProgress view. Either inflate overload builds the view tree from
 * R.layout.activity_wifi_progress and hands the root to bind. bind looks up each child by ID and
 * stops with an exception if one is absent. Callers then read the public final fields or call
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.CircleProgress;

public final class CircleProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final CircleProgress progress;

  public CircleProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Button skipButton,
      @NonNull CircleProgress progress) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.progress = progress;
  }

  @NonNull
  public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes get no layout params from a
    // container, and the root is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Both Wi-Fi setup progress screens (the network search and the sending of the network) use
   * this layout.
   */
  @NonNull
  public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root as the layout's own
    // top view. Passing true would return the parent instead, and bind would then search and cast
    // the parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wifi_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path while id still holds the
    // ID that came back null. The skip button is checked before the circle, so if both are absent
    // the button's name is the one reported.
    missingId: {
      id = R.id.id_wifi_progress_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.id_wifi_progress_circle;
      CircleProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CircleProgressBinding((ConstraintLayout) rootView, skipButton, progress);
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
