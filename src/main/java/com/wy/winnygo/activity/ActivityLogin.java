package com.wy.winnygo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLogin extends AppCompatActivity {
    public static int INITIAL_VALUE;

    public EditText userNameField;
    public EditText userPwdField;
    public Button loginButton;
    // True while the password is masked.
    public boolean animationsStarted = true;

    /**
     * While a request is running the view is disabled, so it cannot be sent twice.
     */
    public void setButtonEnabled(View view, boolean busy) {
        if (view != null) {
            view.setEnabled(!busy);
        }
    }
}
