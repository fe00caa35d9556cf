/*
 * Binds R.layout.activity_custom_button, whose root must be a ConstraintLayout. bind requires
 * seven guidelines, six buttons and an included title bar, and finds them by ID in that order
 * using two ID arrays and two loops. The constructor keeps only the root and the title bar
 * binding, so the buttons must be reached through rootView. Either inflate overload hands the new
 * root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wy.winnygo.R;

public final class GuidelineButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The guidelines and buttons are accepted but not stored; only rootView and titleBar are kept.
   */
  public GuidelineButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline startGuide, @NonNull Guideline endGuide, @NonNull Guideline topGuide,
      @NonNull Guideline bottomGuide, @NonNull Guideline line5, @NonNull Guideline line6,
      @NonNull Guideline line7, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull Button button4, @NonNull Button button5,
      @NonNull Button button6, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view with addView after inflating keeps the returned root as the layout's top
    // view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout/activity_custom_button: seven guidelines, six buttons and the title bar.
   */
  @NonNull
  public static GuidelineButtonBinding bind(@NonNull View rootView) {
    // Array order fixes both the lookup order and the constructor position: guideIds[0] to [6]
    // feed the seven Guideline parameters, and buttonIds[0] to [5] feed the six Button parameters.
    int[] guideIds = {R.id.id_gl_custom_button_start, R.id.id_gl_custom_button_end,
        R.id.id_gl_custom_button_top, R.id.id_gl_custom_button_bottom,
        R.id.id_gl_custom_button_row1, R.id.id_gl_custom_button_row2,
        R.id.id_gl_custom_button_middle};
    int[] buttonIds = {R.id.id_bt_custom_button_1, R.id.id_bt_custom_button_2,
        R.id.id_bt_custom_button_3, R.id.id_bt_custom_button_4, R.id.id_bt_custom_button_5,
        R.id.id_bt_custom_button_6};
    // The arrays are sized from the ID lists, so adding an ID also needs a matching constructor
    // parameter and index in the call below.
    Guideline[] guides = new Guideline[guideIds.length];
    Button[] buttons = new Button[buttonIds.length];
    int id;
    missingId: {
      // Each loop sets id before its lookup and breaks out of the whole block on null. For
      // example, if id_bt_custom_button_3 is missing, all guides pass, the button loop stops at i
      // = 2, and that ID is reported.
      for (int i = 0; i < guideIds.length; i++) {
        id = guideIds[i];
        guides[i] = ViewBindings.findChildViewById(rootView, id);
        if (guides[i] == null) {
          break missingId;
        }
      }
      for (int i = 0; i < buttonIds.length; i++) {
        id = buttonIds[i];
        buttons[i] = ViewBindings.findChildViewById(rootView, id);
        if (buttons[i] == null) {
          break missingId;
        }
      }
      id = R.id.id_include_custom_button_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind runs last and can still throw if a child of the bar is missing.
      return new GuidelineButtonBinding((ConstraintLayout) rootView, guides[0], guides[1],
          guides[2], guides[3], guides[4], guides[5], guides[6], buttons[0], buttons[1],
          buttons[2], buttons[3], buttons[4], buttons[5], TitleBarBinding.bind(titleBar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
