package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityCustomButton extends AppCompatActivity {
    public static void onViewClicked(ActivityCustomButton activity, View view) {
    }
}
