/*
 * Builds the dashboard from a ViewPager2 whose adapter decides the pages and adds a dot view per
 * page to indicatorLayout. It then registers a page-change callback that receives this activity;
 * handleClick closes the page for the back arrow.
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
import app.device.ui.DebugHomePagerAdapter;
import app.handlers.ActivityClickListener;
import app.handlers.DebugHomePageChangeCallback;
import app.handlers.NoOpPageTransformer;

/**
 * The engineering dashboard: three swipe pages (electrical readings, IMU check, battery and
 * temperature) with one dot a page; DebugHomePageChangeCallback lights the dot of the page shown.
 */
public class ActivityDebugHome extends AppCompatActivity {
    public int currentPage = 0;
    // Holds one dot per page.
    public ViewGroup indicatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPagerBinding binding = ViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) binding.titleBar.getRoot().findViewById(R.id.id_tv_title_bar_title))
                .setText(R.string.tv_debug_home_title);
        DebugHomePagerAdapter adapter = new DebugHomePagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setPageTransformer(new NoOpPageTransformer(this));
        indicatorLayout = binding.indicatorLayout;
        // The dot count follows the adapter's item count, so adding a page adds a dot.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.viewpager_slider_circle_state);
            // Only the dot at currentPage, which is 0 on creation, starts enabled, marking the
            // first page.
            dot.setEnabled(i == currentPage);
            // Sizes are in pixels: 30 by 30, with a 40 pixel gap before every dot but the first.
            // With three pages the row spans 30+40+30+40+30 = 170 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            if (i != 0) {
                params.leftMargin = 40;
            }
            indicatorLayout.addView(dot, params);
        }
        binding.viewPager.registerOnPageChangeCallback(new DebugHomePageChangeCallback(this));
        binding.titleBar.backButton.setOnClickListener(new ActivityClickListener(this, 6));
    }

    public static void handleClick(ActivityDebugHome activity, View view) {
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
