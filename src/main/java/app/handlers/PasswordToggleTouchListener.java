/*
 * Shows or hides the login password when a finger goes down over the right-hand drawable of
 * userPwdField. A touch counts as a hit only if its x position falls within the drawable's width
 * from the field's right padding edge. ActivityLogin's passwordHidden flag holds the current state
 * and is flipped on each hit, and the icon is tinted blue while the text is visible.
 */
package app.handlers;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.wy.winnygo.activity.ActivityLogin;

/**
 * Password visibility toggle: a touch on the end drawable of the password
 * field switches between hidden and shown text, tinting the icon blue while shown.
 */
public class PasswordToggleTouchListener implements View.OnTouchListener {
    public final ActivityLogin loginActivity;

    public PasswordToggleTouchListener(ActivityLogin activity) {
        this.loginActivity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable, in left, top, right, bottom
        // order. If there is none, the touch is passed on untouched.
        Drawable endDrawable = loginActivity.userPwdField.getCompoundDrawables()[2];

        if (endDrawable != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            // Example: width 600, right padding 20 and an icon 48 wide give 532, so a down event
            // at x > 532 toggles.
            float clickStart = loginActivity.userPwdField.getWidth()
                    - loginActivity.userPwdField.getPaddingRight()
                    - endDrawable.getIntrinsicWidth();

            if (event.getX() > clickStart) {
                Log.d("xxl", "onTouch:  clicked");
                EditText editText = loginActivity.userPwdField;
                if (editText == null) {
                    return true;
                }

                // While passwordHidden is true the text is
                // masked now, so this touch reveals it.
                if (loginActivity.passwordHidden) {
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginActivity.userPwdField.getCompoundDrawables()[2].setColorFilter(
                            Color.BLUE, PorterDuff.Mode.SRC_IN);
                    loginActivity.passwordHidden = false;
                } else {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginActivity.userPwdField.getCompoundDrawables()[2].clearColorFilter();
                    loginActivity.passwordHidden = true;
                }
                // Returning true consumes the touch so the field does not also act on it. Any
                // other touch returns false and reaches the EditText as usual.
                return true;
            }
        }
        return false;
    }
}
