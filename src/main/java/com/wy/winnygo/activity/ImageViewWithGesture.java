package com.wy.winnygo.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.handlers.ImageGestureListener;

/**
 * An image that slides up when swiped up and back down when swiped down; when it has slid up,
 * its listener gets onGesture().
 */
public class ImageViewWithGesture extends ImageView {

    // False once a swipe up has started to hide the image.
    public boolean showing = true;
    // How far the image slides up, in px.
    public float translationDistance;
    // How long a slide takes, in ms.
    public long animationDuration = 500L;
    /**
     * Null until setImageViewGestureListener is called.
     */
    public ImageViewGestureListener gestureListener;
    private final GestureDetector gestureDetector;

    public ImageViewWithGesture(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 100 dp in pixels, e.g. 300 px on a screen with density 3.
        translationDistance = 100 * getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
    }

    public void setImageViewGestureListener(ImageViewGestureListener listener) {
        gestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's own result is ignored; returning true takes every event, so touches do
        // not reach the views below.
        gestureDetector.onTouchEvent(event);
        // The whole gesture is taken, so the scrolls after the first touch come here too.
        return true;
    }

    public interface ImageViewGestureListener {
        void onGesture();
    }
}
