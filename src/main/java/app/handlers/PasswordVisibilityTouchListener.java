/*
 * Turns the right-hand icon of the Wi-Fi config screen's password field into a show/hide toggle.
 * On a touch down inside the icon's width, it swaps the text transformation and flips the screen's
 * passwordHidden flag. A visible password is marked by a blue tint on the icon.
 */
package app.handlers;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.wy.winnygo.activity.ActivityWifiConfig;

public class PasswordVisibilityTouchListener implements View.OnTouchListener {
    private final ActivityWifiConfig config;

    public PasswordVisibilityTouchListener(ActivityWifiConfig config) {
        this.config = config;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right-hand
        // icon.
        final int DRAWABLE_RIGHT = 2;
        Drawable drawableRight = config.passwordEdit.getCompoundDrawables()[DRAWABLE_RIGHT];
        if (drawableRight != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            // Left edge of the icon. For example, width 600, right padding 20 and an icon 48 wide
            // give 532, so a touch at x 540 toggles and one at x 500 does not.
            float drawableX = config.passwordEdit.getWidth() - config.passwordEdit.getPaddingRight() - drawableRight.getIntrinsicWidth();
            if (event.getX() > drawableX) {
                Log.d("xxl", "onTouch:  clicked");
                EditText passwordEditText = config.passwordEdit;
                if (passwordEditText == null) {
                    return true;
                }
                // passwordHidden decides the direction, and each toggle flips it so the next tap
                // reverses it.
                if (config.passwordHidden) {
                    passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    config.passwordEdit.getCompoundDrawables()[DRAWABLE_RIGHT].setColorFilter(android.graphics.Color.BLUE, PorterDuff.Mode.SRC_IN);
                    config.passwordHidden = false;
                } else {
                    passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    config.passwordEdit.getCompoundDrawables()[DRAWABLE_RIGHT].clearColorFilter();
                    config.passwordHidden = true;
                }
                // Returning true consumes the touch, so the EditText does not also handle it.
                return true;
            }
        }
        // Touches outside the icon, or actions other than down, return false so the field handles
        // them normally.
        return false;
    }
}
