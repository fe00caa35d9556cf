package com.wy.winnygo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;
import com.wy.winnygo.network.UserServiceImpl;

import app.handlers.ActivityClickListener;
import app.handlers.RegisterResultCallback;

/**
 * Register screen: nickname, mail, password and its confirmation; on success the device search
 * opens.
 */
public class ActivityRegister extends AppCompatActivity {
    public EditText nickField;
    public EditText mailField;
    public EditText pwdField;
    public EditText confirmPwdField;
    public Button registerButton;
    public UserServiceImpl userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        nickField = findViewById(R.id.id_et_register_nick);
        mailField = findViewById(R.id.id_et_register_mail);
        pwdField = findViewById(R.id.id_et_register_pwd);
        confirmPwdField = findViewById(R.id.id_et_register_pwd_again);
        registerButton = findViewById(R.id.id_bt_register);
        userService = UserServiceImpl.getInstance();
        registerButton.setOnClickListener(new ActivityClickListener(this, 8));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume because the service is shared. Another screen may have replaced the
        // listener while this one was hidden.
        userService.setListener(new RegisterResultCallback(this));
    }

    /**
     * Returns the password, or null after a toast when it is empty or shorter than 6 characters.
     */
    public String readPassword() {
        // With no field there is nothing to read, so null is returned without a toast.
        if (pwdField == null) {
            return null;
        }
        String pwd = pwdField.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, getString(R.string.register_user_pwd_not_empty), Toast.LENGTH_LONG).show();
            return null;
        }
        // Counts characters: "abc12" (5) is refused and "abc123" (6) is accepted.
        if (pwd.length() < 6) {
            Toast.makeText(this, getString(R.string.register_user_pwd_is_short), Toast.LENGTH_LONG).show();
            return null;
        }
        return pwd;
    }

    /**
     * While a request is running the view is disabled, so it cannot be sent twice.
     */
    public void setLoading(View view, boolean busy) {
        // A null view is ignored. Busy true disables the view and false enables it again.
        if (view != null) {
            view.setEnabled(!busy);
        }
    }
}
