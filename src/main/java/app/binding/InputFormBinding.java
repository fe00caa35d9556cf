package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps only the button and the three inputs; guidelines, seven image views and five text views
 * are accepted and dropped.
 */
public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextInputEditText textInput;

  /**
   * The two EditTexts come before the TextInputEditText; emailInput and passwordInput are assigned
   * in that order, so swapping arguments swaps the fields.
   */
  public InputFormBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline,
      @NonNull Guideline leftGuideline, @NonNull Guideline topGuideline2,
      @NonNull Guideline leftGuideline2, @NonNull Guideline bottomGuideline,
      @NonNull Guideline rightGuideline, @NonNull Button button, @NonNull EditText emailInput,
      @NonNull EditText passwordInput, @NonNull TextInputEditText textInput,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.button = button;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
