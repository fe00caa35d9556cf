package app.handlers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer that leaves pages untouched; the screen argument is not kept.
 */
public class NoOpPageTransformer implements ViewPager2.PageTransformer {
    public NoOpPageTransformer(Object owner) {
    }

    /**
     * Leaves every page untouched, so switching pages shows no slide effect.
     */
    @Override
    public void transformPage(@NonNull View page, float position) {
        // 无操作转换
    }
}
