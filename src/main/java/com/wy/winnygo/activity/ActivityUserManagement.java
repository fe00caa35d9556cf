package com.wy.winnygo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityUserManagement extends AppCompatActivity {
    public static int INITIAL_VALUE;
    public static int DEFAULT_VALUE;

    public TextView nickText;
    public TextView pwdText;
    public TextView userNameView;
    public TextView userMailView;
    public TextView noDeviceText;

    public static void onViewClicked(ActivityUserManagement activity, View view) {
    }
}
