package com.wy.winnygo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.GuidelineFormBinding;
import app.handlers.ActivityClickListener2;
import app.handlers.BleDisconnectAlertListener;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.PasswordVisibilityTouchListener;
import ble.BleDeviceController;

/**
 * The chosen network (extra "wifi_gotten_name") and its password: "Next" checks and hands both to
 * the progress screen (ActivityClickListener2), "Skip" opens the home screen, the eye icon shows
 * the password, and a tap on the network name goes back to the list.
 */
public class ActivityWifiConfig extends AppCompatActivity {
    public String ssid;
    public String password;
    public EditText passwordEdit;
    public boolean passwordHidden = true;
    public GuidelineFormBinding binding;

    /**
     * The network name is the screen's own view: a tap goes back to choose another network.
     */
    public static void onViewClick(ActivityWifiConfig activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GuidelineFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ssid = getIntent().getStringExtra("wifi_gotten_name");
        binding.ssidText.setText(ssid);
        passwordEdit = binding.passwordEdit;
        // "Next" checks the password field, so it follows the text as it is typed.
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                prepareConfig();
            }
        });
        passwordEdit.setOnTouchListener(new PasswordVisibilityTouchListener(this));
        binding.submitButton.setOnClickListener(new ActivityClickListener2(this, 11));
        binding.skipButton.setOnClickListener(new ModeSelectListener(this, 11));
        binding.ssidText.setOnClickListener(new NavClickListener(this, 11));
    }

    @Override
    protected void onResume() {
        super.onResume();
        BleDeviceController.SingletonHolder.INSTANCE.disconnectCallback = new BleDisconnectAlertListener(this);
    }

    /**
     * Takes the password as typed, before it is handed to the progress screen.
     */
    public void prepareConfig() {
        if (passwordEdit != null) {
            password = passwordEdit.getText().toString();
        }
    }
}
