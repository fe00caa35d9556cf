package com.wy.winnygo.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityWifiConfig extends AppCompatActivity {
    public static int INITIAL_VALUE;

    public String ssid;
    public String password;
    public EditText passwordEdit;
    public boolean passwordHidden = true;

    public static void onViewClick(ActivityWifiConfig activity, View view) {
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
