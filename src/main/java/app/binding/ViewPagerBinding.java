/*
 * Binds R.layout.activity_guide, a LinearLayout holding a ViewPager2, an included title bar and a
 * second LinearLayout for indicators, and keeps all of them. Either inflate overload creates the
 * tree and passes its root to bind. bind finds the children by ID in that order and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.R;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * The root and the indicatorLayout are both LinearLayouts, so their argument order decides which field
   * is which.
   */
  public ViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull TitleBarBinding titleBar, @NonNull LinearLayout indicatorLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.indicatorLayout = indicatorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the layout's top view for
    // bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout/activity_guide: the pager, the included title bar and the row of page dots.
   */
  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_vp_guide;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.id_include_guide_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind requires the bar's back, edit and title children and throws for a
      // missing one before the dots row is checked.
      TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

      id = R.id.id_layout_guide_dots;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout and throws ClassCastException for any other root type. It
      // is passed first and indicatorLayout last, matching the constructor.
      return new ViewPagerBinding((LinearLayout) rootView, viewPager, titleBarBinding, indicatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
