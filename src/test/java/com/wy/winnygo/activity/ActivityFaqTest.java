/*
 * Checks that the FAQ screen points its WebView at the bundled asset page and that this asset
 * holds the expected heading. It also checks that the system back action finishes the screen.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.wy.winnygo.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityFaqTest {

    @Test
    public void showsTheShippedFaqAndGoesBack() throws Exception {
        ActivityFaq faq = Robolectric.buildActivity(ActivityFaq.class).setup().get();
        WebView webView = faq.findViewById(R.id.id_wv_faq);

        // Robolectric's WebView records the loaded URL instead of rendering it, so the page's
        // content is read from the assets separately.
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/faq.html", url);
        try (InputStream page = faq.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Frequently asked questions"));
        }

        // Back goes through the OnBackPressedDispatcher, the same path a key or gesture takes,
        // rather than a direct call to finish.
        faq.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(faq.isFinishing());
    }
}
