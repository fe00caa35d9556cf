package app.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.activity.ActivityGuide;

/**
 * Moves the enabled dot in the indicator to the selected guide page.
 */
public class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ActivityGuide guide;

    public GuidePageChangeCallback(ActivityGuide activityGuide) {
        this.guide = activityGuide;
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
        this.guide.pagerAdapter.getItemCount();
        // currentPage must still hold the previous page when the old dot is disabled, so it is
        // updated last.
        this.guide.indicatorLayout.getChildAt(this.guide.currentPage).setEnabled(false);
        this.guide.indicatorLayout.getChildAt(i).setEnabled(true);
        this.guide.currentPage = i;
    }

}
