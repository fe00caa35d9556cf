/*
 * Shows a page of buttons under a title bar, with the window title and the title bar text both set
 * from one string; the only behaviour here is closing the page from the back arrow.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.GuidelineButtonBinding;
import app.handlers.ActionClickListener2;

/**
 * A page of six buttons under a title bar; the title bar's back button (ActionClickListener2 6)
 * closes the page.
 */
public class ActivityCustomButton extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuidelineButtonBinding binding = GuidelineButtonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_custom_button_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_custom_button_title);
        binding.titleBar.backButton.setOnClickListener(new ActionClickListener2(this, 6));
    }

    /**
     * Finishes only for a view with the title bar's back id, so any other view routed here is
     * ignored.
     */
    public static void onViewClicked(ActivityCustomButton activity, View view) {
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
