package com.wy.winnygo.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.handlers.ViewPagerGestureListener;

/**
 * A ViewPager whose drags are followed by its own gesture listener: a scroll moves the pages by
 * the finger's horizontal distance, and the ViewPager settles on a page when the finger lifts.
 */
public class CustomViewPager extends ViewPager {
    private GestureDetector gestureDetector;

    public CustomViewPager(Context context) {
        super(context);
        // Both constructors build the same detector; a pager inflated from XML goes through the
        // two-argument one.
        gestureDetector = new GestureDetector(context, new ViewPagerGestureListener(this));
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener gets this pager, so its scrolls move these pages.
        gestureDetector = new GestureDetector(context, new ViewPagerGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A scroll the listener claims is not dragged a second time by the ViewPager.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
