/*
 * Builds a swipeable guide from a ViewPager2 fed by SetupPagerAdapter, with a row of dot views in
 * indicatorLayout, one per adapter item. A page-change callback that receives this activity is
 * registered after the dots exist, and onViewClicked closes the page for the back arrow.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.ViewPagerBinding;
import app.device.ui.SetupPagerAdapter;
import app.handlers.ActivityClickDispatcher;
import app.handlers.GuidePageChangeCallback;

/**
 * The user guide: swipeable pages for the robot model (SetupPagerAdapter) with one dot a page;
 * GuidePageChangeCallback lights the dot of the page shown.
 */
public class ActivityGuide extends AppCompatActivity {
    public SetupPagerAdapter pagerAdapter;
    // Holds one dot per page.
    public ViewGroup indicatorLayout;
    public int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPagerBinding binding = ViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_guide_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_guide_title);
        pagerAdapter = new SetupPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        indicatorLayout = binding.indicatorLayout;
        // The dot count is the adapter's item count read here, so the row does not grow if that
        // count changes later.
        for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.viewpager_slider_circle_state);
            // Only the dot at currentPage, which is 0 at start, begins enabled.
            dot.setEnabled(i == currentPage);
            // Each dot is 30 by 30 pixels, with a 40 pixel left margin for all but the first, so n
            // dots span 70n - 40 pixels; four dots take 240.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            if (i != 0) {
                params.leftMargin = 40;
            }
            indicatorLayout.addView(dot, params);
        }
        binding.viewPager.registerOnPageChangeCallback(new GuidePageChangeCallback(this));
        binding.titleBar.backButton.setOnClickListener(new ActivityClickDispatcher(this, 7));
    }

    public static void onViewClicked(ActivityGuide activity, View view) {
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
