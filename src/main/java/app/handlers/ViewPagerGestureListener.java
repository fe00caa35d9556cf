/*
 * Lets a GestureDetector drag CustomViewPager horizontally: each onScroll moves the pager by the
 * reported x distance, and the other callbacks only log. onScroll is the only callback that
 * returns true.
 */
package app.handlers;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wy.winnygo.activity.CustomViewPager;

/**
 * Gesture listener for CustomViewPager; scrolls the pager horizontally while dragging.
 */
public class ViewPagerGestureListener implements GestureDetector.OnGestureListener {
    public final CustomViewPager pager;

    public ViewPagerGestureListener(CustomViewPager pager) {
        this.pager = pager;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Log.d("CustomViewPager_xxl", "onDown: ");
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Log.d("CustomViewPager_xxl", "onFling: ");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.d("CustomViewPager_xxl", "onLongPress: ");
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.d("CustomViewPager_xxl", "onScroll: ");
        // distanceX is the previous x minus the current x, so dragging a finger 15 px to the left
        // gives 15 and raises the pager's scrollX by 15.
        pager.scrollBy((int) distanceX, pager.getScrollY());
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        Log.d("CustomViewPager_xxl", "onShowPress: ");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.d("CustomViewPager_xxl", "onSingleTapUp: ");
        return false;
    }
}
