/*
 * Builds the custom-button screen and checks that the title bar's back button finishes it.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertTrue;

import com.wy.winnygo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCustomButtonTest {

    @Test
    public void backClosesThePage() {
        ActivityCustomButton page = Robolectric.buildActivity(ActivityCustomButton.class).setup().get();
        // performClick runs the click listener synchronously, so isFinishing can be read right
        // away without idling the looper.
        page.findViewById(R.id.id_im_title_bar_back).performClick();
        assertTrue(page.isFinishing());
    }
}
