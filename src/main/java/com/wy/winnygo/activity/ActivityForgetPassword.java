package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;
import com.wy.winnygo.network.UserServiceImpl;

import app.binding.InputFormBinding;
import app.handlers.ActionClickListener;
import app.handlers.ForgetPasswordResultCallback;
import app.listeners.ActionClickDispatcher;

/**
 * Password recovery, step 2: the mail (handed on as "mail_key"), the new password and the mailed
 * code; on success the sign-in screen opens.
 */
public class ActivityForgetPassword extends AppCompatActivity {
    public EditText mailEdit;
    public EditText passwordEdit;
    public EditText authCodeEdit;
    public Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InputFormBinding binding = InputFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mailEdit = binding.emailInput;
        passwordEdit = binding.passwordInput;
        authCodeEdit = binding.authCodeEdit;
        submitButton = binding.submitButton;
        // A missing extra leaves the field empty, because setText(null) shows no text.
        mailEdit.setText(getIntent().getStringExtra("mail_key"));

        // Submit and the notice text each get their own listener class, both built with 7.
        submitButton.setOnClickListener(new ActionClickDispatcher(this, 7));
        findViewById(R.id.id_tv_forget_pwd_notice).setOnClickListener(new ActionClickListener(this, 7));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is set on every resume because the service keeps one listener, so coming back here
        // takes the slot back from the other account screens.
        UserServiceImpl.getInstance().setListener(new ForgetPasswordResultCallback(this));
    }

    /**
     * While the request is running the view is disabled, so it cannot be sent twice.
     */
    public void setLoading(View view, boolean busy) {
        // A null view is ignored.
        if (view != null) {
            view.setEnabled(!busy);
        }
    }
}
