package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.network.UserServiceImpl;

import app.binding.EditTextBinding;
import app.handlers.AltActionClickListener;
import app.handlers.SendMailCallback;

/**
 * Password recovery, step 1: the account mail; the server mails a code to it and the password
 * screen opens with the mail.
 */
public class ActivitySendMail extends AppCompatActivity {
    public EditText mailEditText;
    public String mail;
    public View sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditTextBinding binding = EditTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mailEditText = binding.mailEditText;
        sendButton = binding.sendButton;
        sendButton.setOnClickListener(new AltActionClickListener(this, 11));
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserServiceImpl.getInstance().setListener(new SendMailCallback(this));
    }

    /**
     * While the request is running the view is disabled, so it cannot be sent twice.
     */
    public void setLoading(View view, boolean busy) {
        if (view != null) {
            view.setEnabled(!busy);
        }
    }
}
