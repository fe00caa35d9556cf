package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wy.winnygo.activity.CircleProgress;

/**
 * Binding for a button and a CircleProgress view under a ConstraintLayout root.
 */
public final class CircleProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CircleProgress progress;

  /**
   * All three references are stored as given, with no lookup.
   */
  public CircleProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull CircleProgress progress) {
    this.rootView = rootView;
    this.button = button;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
