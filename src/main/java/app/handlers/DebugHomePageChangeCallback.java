/*
 * Keeps a row of page indicators in step with a ViewPager2. On each selection, the previous page's
 * indicator is disabled, the new one enabled, and currentPage updated.
 */
package app.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.activity.ActivityDebugHome;

public class DebugHomePageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final ActivityDebugHome debugHome;

    public DebugHomePageChangeCallback(ActivityDebugHome debugHome) {
        this.debugHome = debugHome;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Selecting page 0 while currentPage is 0 bumps it to 1 first, so child 1 is disabled and
        // child 0 enabled; this requires at least two children.
        if (position == 0 && debugHome.currentPage == 0) {
            debugHome.currentPage++;
        }
        debugHome.indicatorLayout.getChildAt(debugHome.currentPage).setEnabled(false);
        debugHome.indicatorLayout.getChildAt(position).setEnabled(true);
        debugHome.currentPage = position;
    }
}
