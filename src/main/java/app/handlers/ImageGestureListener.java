package app.handlers;

import android.animation.ObjectAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wy.winnygo.activity.ImageViewWithGesture;

/**
 * Hides or shows the image view by sliding it up or down as the user scrolls vertically.
 */
public class ImageGestureListener implements GestureDetector.OnGestureListener
{

    public final ImageViewWithGesture imageView;

    public ImageGestureListener(ImageViewWithGesture imageViewWithGesture)
    {
        this.imageView = imageViewWithGesture;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent)
    {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent)
    {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent)
    {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1)
    {
        // Positive vertical distance means the finger moved up, which hides the view; zero or
        // negative shows it.
        if (v1 > 0)
        {
            imageView.showing = false;
        }
        else
        {
            imageView.showing = true;
        }

        // Movements of 2 pixels or less only update the flag, so tiny jitters don't start an
        // animation.
        if (Math.abs(v1) > 2)
        {
            ImageViewWithGesture view = imageView;
            ObjectAnimator animator;
            if (view.showing)
            {
                // The repeated final value holds the end position for the last part of the
                // animation.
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
        // Always consumes scroll events, even below the threshold.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent)
    {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1)
    {
        return false;
    }
}
