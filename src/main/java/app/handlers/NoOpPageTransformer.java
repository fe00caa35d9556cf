package app.handlers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.activity.ActivityDebugHome;

/**
 * Page transformer that leaves pages untouched; the activity argument is not kept.
 */
public class NoOpPageTransformer implements ViewPager2.PageTransformer {
    public NoOpPageTransformer(ActivityDebugHome activityDebugHome) {
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
    }
}
