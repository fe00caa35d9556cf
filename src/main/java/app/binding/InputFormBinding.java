/*
 * Binds R.layout.activity_forget_password, a ConstraintLayout screen with a submit button and
 * three inputs for mail, new password and code, plus six guidelines, seven images and five texts.
 * bind resolves all twenty-two children by ID in a fixed order and passes them to the constructor.
 * The constructor keeps only the root, the button and the three inputs. Either inflate overload
 * creates the tree and passes its root to bind. Every looked-up view is required: the first absent
 * one ends binding with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.wy.winnygo.R;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  /**
   * This field is looked up as a Material TextInputEditText. If the view with ID
   * id_et_forget_pwd_code is a plain EditText, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText authCodeEdit;

  /**
   * Of the twenty-three arguments only five are stored. The guidelines, images and texts are
   * dropped, so those views can be reached only through rootView.
   */
  public InputFormBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline,
      @NonNull Guideline leftGuideline, @NonNull Guideline topGuideline2,
      @NonNull Guideline leftGuideline2, @NonNull Guideline bottomGuideline,
      @NonNull Guideline rightGuideline, @NonNull Button submitButton, @NonNull EditText emailInput,
      @NonNull EditText passwordInput, @NonNull TextInputEditText authCodeEdit,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.authCodeEdit = authCodeEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the view by hand so that bind gets
    // the inflated root. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and breaks on null, so the error path reports the first missing view in
    // this order: guidelines, button, inputs, images, texts. For example, a layout lacking only
    // id_im_forget_pwd_pwd passes thirteen lookups, stops at the fourteenth and reports that ID.
    missingId: {
      id = R.id.id_gl_forget_pwd_top;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.id_gl_forget_pwd_left;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.id_gl_forget_pwd_top2;
      Guideline topGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline2 == null) {
        break missingId;
      }

      id = R.id.id_gl_forget_pwd_left2;
      Guideline leftGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline2 == null) {
        break missingId;
      }

      id = R.id.id_gl_forget_pwd_bottom;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.id_gl_forget_pwd_right;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The button, the mail and password fields and the code field below are the only children
      // kept after binding.
      id = R.id.id_bt_forget_pwd_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.id_et_forget_pwd_mail;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.id_et_forget_pwd_new_pwd;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.id_et_forget_pwd_code;
      TextInputEditText authCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (authCodeEdit == null) {
        break missingId;
      }

      // The seven images and five texts from here on are checked for presence and then dropped by
      // the constructor.
      id = R.id.id_im_forget_pwd_logo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.id_im_forget_pwd_mail;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.id_im_forget_pwd_mail_line;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.id_im_forget_pwd_pwd;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.id_im_forget_pwd_pwd_line;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.id_im_forget_pwd_code;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.id_im_forget_pwd_code_line;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.id_tv_forget_pwd_title;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.id_tv_forget_pwd_notice;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.id_tv_forget_pwd_mail_label;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.id_tv_forget_pwd_pwd_label;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.id_tv_forget_pwd_code_label;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Arguments follow lookup order. With seven ImageViews and five TextViews of the same types,
      // a swap among them would compile unnoticed. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new InputFormBinding((ConstraintLayout) rootView, topGuideline, leftGuideline, topGuideline2, leftGuideline2, bottomGuideline, rightGuideline, submitButton, emailInput, passwordInput, authCodeEdit, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView6, textView7, textView8, textView9, textView10);
    }
    // getResourceName gives the readable name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
