/*
 * Keeps the guide's page indicator in step with the pager. Each page selection disables the
 * indicator child of the previous page, enables the one at the new position, and then records that
 * position in the activity's currentPage.
 */
package app.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.activity.ActivityGuide;

public class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ActivityGuide guide;

    public GuidePageChangeCallback(ActivityGuide activityGuide) {
        this.guide = activityGuide;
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
        this.guide.pagerAdapter.getItemCount();
        // currentPage must still hold the old page at this point, so it is overwritten only
        // afterwards; indicatorLayout needs one child for every page index.
        this.guide.indicatorLayout.getChildAt(this.guide.currentPage).setEnabled(false);
        this.guide.indicatorLayout.getChildAt(position).setEnabled(true);
        this.guide.currentPage = position;
    }

}
