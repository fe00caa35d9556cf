package com.wy.winnygo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityForgetPassword extends AppCompatActivity {
    public EditText mailEdit;
    public EditText passwordEdit;
    public EditText authCodeEdit;
    public Button submitButton;
    public View progressView;

    /**
     * While the request is running the view is disabled, so it cannot be sent twice.
     */
    public void setButtonLoading(View view, boolean busy) {
        if (view != null) {
            view.setEnabled(!busy);
        }
    }

    public void showProgress(View view, boolean busy) {
        setButtonLoading(view, busy);
    }
}
