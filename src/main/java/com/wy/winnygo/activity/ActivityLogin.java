package com.wy.winnygo.activity;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;
import com.wy.winnygo.network.UserServiceImpl;

import app.handlers.ActionClickListener2;
import app.handlers.LoginResultCallback;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.NetworkStateCallback;
import app.handlers.PasswordToggleTouchListener;
import app.handlers.SwitchClickListener;

/**
 * Sign-in screen (the launcher): mail and password, the eye icon that shows the password, and the
 * links to register, password recovery and "skip" (the device search without an account).
 */
public class ActivityLogin extends AppCompatActivity {
    public EditText userNameField;
    public EditText userPwdField;
    public Button loginButton;
    // True while the password is masked.
    public boolean passwordHidden = true;
    // Keeps AppState.enabled (which gates the cloud connection) in step with the network.
    public NetworkStateCallback networkCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userNameField = findViewById(R.id.id_et_login_mail);
        userPwdField = findViewById(R.id.id_et_login_pwd);
        loginButton = findViewById(R.id.id_bt_login);

        // Each link gets its own listener class, all built with 7.
        loginButton.setOnClickListener(new SwitchClickListener(this, 7));
        findViewById(R.id.id_tv_login_register).setOnClickListener(new NavClickListener(this, 7));
        findViewById(R.id.id_tv_login_forget_pwd).setOnClickListener(new ActionClickListener2(this, 7));
        findViewById(R.id.id_tv_login_skip).setOnClickListener(new ModeSelectListener(this, 7));
        userPwdField.setOnTouchListener(new PasswordToggleTouchListener(this));

        networkCallback = new NetworkStateCallback(this);
        // Only networks with internet capability are reported.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        // Registered once here and paired with the unregister in onDestroy. Registering the same
        // callback twice throws IllegalArgumentException.
        getSystemService(ConnectivityManager.class).registerNetworkCallback(request, networkCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // UserServiceImpl keeps a single listener: take the slot back from the other account screens.
        UserServiceImpl.getInstance().setListener(new LoginResultCallback(this));
    }

    @Override
    protected void onDestroy() {
        // This unregisters the callback that onCreate registered. An unregistered callback would
        // throw IllegalArgumentException.
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }

    /**
     * While a request is running the view is disabled, so it cannot be sent twice.
     */
    public void setLoading(View view, boolean busy) {
        // A null view is ignored.
        if (view != null) {
            view.setEnabled(!busy);
        }
    }
}
