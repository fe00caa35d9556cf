package app.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.activity.ActivityDebugHome;

/**
 * Keeps the page indicator dots in step with the debug home pager.
 */
public class DebugHomePageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final ActivityDebugHome debugHome;

    public DebugHomePageChangeCallback(ActivityDebugHome debugHome) {
        this.debugHome = debugHome;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        super.onPageScrolled(i, v, i1);
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        // On the first selection of page 0, currentPage is moved to 1 so that the dot disabled
        // next is not the one enabled after it.
        if (i == 0 && debugHome.currentPage == 0) {
            debugHome.currentPage++;
        }
        // Both indices must be valid children of indicatorLayout, or getChildAt returns null and
        // setEnabled throws.
        debugHome.indicatorLayout.getChildAt(debugHome.currentPage).setEnabled(false);
        debugHome.indicatorLayout.getChildAt(i).setEnabled(true);
        debugHome.currentPage = i;
    }
}
