/*
 * Turns vertical scroll gestures on an ImageViewWithGesture into slide animations. Each scroll
 * sets the view's showing flag from its direction. A move larger than 2 pixels then animates
 * translationY between 0 and minus the view's translationDistance, using the view's
 * animationDuration and a GestureAnimatorListener. The other gesture callbacks do nothing.
 */
package app.handlers;

import android.animation.ObjectAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wy.winnygo.activity.ImageViewWithGesture;

public class ImageGestureListener implements GestureDetector.OnGestureListener
{

    public final ImageViewWithGesture imageView;

    public ImageGestureListener(ImageViewWithGesture imageViewWithGesture)
    {
        this.imageView = imageViewWithGesture;
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e)
    {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // distanceY is the previous position minus the current one, so a positive value means the
        // finger moved up, which hides the view.
        if (distanceY > 0)
        {
            imageView.showing = false;
        }
        else
        {
            imageView.showing = true;
        }

        // Small moves, with |distanceY| of 2 or less, still update showing but start no animation.
        if (Math.abs(distanceY) > 2)
        {
            ImageViewWithGesture view = imageView;
            ObjectAnimator animator;
            if (view.showing)
            {
                // With translationDistance 100, showing slides the view from -100 down to 0;
                // hiding runs the reverse, from 0 to -100.
                animator = ObjectAnimator.ofFloat(view, "translationY", -view.translationDistance, 0.0F, 0.0F);
            }
            else
            {
                animator = ObjectAnimator.ofFloat(view, "translationY", 0.0F, -view.translationDistance, -view.translationDistance);
            }

            animator.addListener(new GestureAnimatorListener(view));
            animator.setDuration(view.animationDuration);
            animator.start();
        }
        // The scroll is reported as handled even when no animation starts.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e)
    {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        return false;
    }
}
