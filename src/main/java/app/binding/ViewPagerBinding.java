package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for a ViewPager2, a nested title bar and an inner LinearLayout container.
 */
public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout container;

  /**
   * The root and the container are both LinearLayouts, so their argument order decides which field
   * is which.
   */
  public ViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull TitleBarBinding titleBar, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
