package com.wy.winnygo.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityFaq extends AppCompatActivity {
}
