/*
 * Sets a WY200 model, opens the guide screen and checks that the page-indicator dots follow the
 * ViewPager2 position. The dot for the current page is enabled and the previous page's dot is
 * disabled, whether the pager moves forward or back. The after hook resets the shared product
 * model for whatever test runs next.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device.ui.ProductModel;

@RunWith(RobolectricTestRunner.class)
public class ActivityGuideTest {

    @After
    public void resetModel() {
        // Writes the field directly instead of going through setModel.
        ProductModel.Holder.INSTANCE.model = "WY450";
    }

    @Test
    public void dotsFollowTheGuidePages() {
        ProductModel.Holder.INSTANCE.setModel("WY200-0A1B");
        ActivityGuide guide = Robolectric.buildActivity(ActivityGuide.class).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.id_vp_guide);
        // The pager's page-change callbacks run on the main looper, so it is drained before the
        // dots are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, guide.indicatorLayout.getChildCount());
        assertTrue(guide.indicatorLayout.getChildAt(0).isEnabled());
        assertEquals(guide.getString(R.string.tv_guide_wy200_title_1),
                ((TextView) guide.findViewById(R.id.id_tv_guide_page_title)).getText().toString());

        // With smoothScroll false the page changes at once, so one idle delivers the callback that
        // moves the dots.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.indicatorLayout.getChildAt(0).isEnabled());
        assertTrue(guide.indicatorLayout.getChildAt(2).isEnabled());

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.indicatorLayout.getChildAt(2).isEnabled());
        assertTrue(guide.indicatorLayout.getChildAt(1).isEnabled());

        guide.findViewById(R.id.id_im_title_bar_back).performClick();
        assertTrue(guide.isFinishing());
    }
}
