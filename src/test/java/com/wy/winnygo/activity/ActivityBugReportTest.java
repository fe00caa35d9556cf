/*
 * Opens the bug-report screen, gathers the text of every TextView under its content view, and
 * checks that both tip strings are among them. It then taps the title bar's back button and
 * expects the activity to be finishing.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wy.winnygo.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityBugReportTest {

    /**
     * Walks the view tree depth first and appends each TextView's text to out in layout order.
     * Views that are neither a TextView nor a ViewGroup add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void showsTheTipsAndGoesBack() {
        ActivityBugReport report = Robolectric.buildActivity(ActivityBugReport.class).setup().get();
        List<String> shown = new ArrayList<>();
        texts(report.findViewById(android.R.id.content), shown);
        assertTrue(shown.contains(report.getString(R.string.tv_bug_report_tip_connect)));
        assertTrue(shown.contains(report.getString(R.string.tv_bug_report_contact)));

        report.findViewById(R.id.id_im_title_bar_back).performClick();
        assertTrue(report.isFinishing());
    }
}
