package app.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.wy.winnygo.activity.ImageViewWithGesture;

/**
 * When the image has finished sliding up (hidden by a swipe up), tells its gesture listener.
 */
public class GestureAnimatorListener extends AnimatorListenerAdapter {
    public final ImageViewWithGesture view;

    public GestureAnimatorListener(ImageViewWithGesture view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Fires only when the image ended hidden (showing false); a finished show animation, or no
        // listener set, does nothing.
        if (!view.showing && view.gestureListener != null) {
            view.gestureListener.onGesture();
        }
    }
}
