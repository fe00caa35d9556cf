/*
 * Drives the feedback form against a local API server. Before each test a fresh user registers
 * through the app, and the setup waits until the device cache holds the server's token for that
 * user. Each test then fills and sends the form and polls the server's recorded feedback for
 * entries carrying that user's mail. Filtering by mail keeps the tests apart even though the
 * server's feedback list is shared across the class.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.wy.winnygo.R;
import com.wy.winnygo.network.UserServiceImpl;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.user.DeviceCache;
import host.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityFeedbackTest {
    /**
     * Unique for each test, so received sees only this test's submissions.
     */
    private String mail;

    @BeforeClass
    public static void api() throws Exception {
        // Started once for the whole class, before any sign-up.
        ApiServer.start();
    }

    /** A new user signs up through the app, which keeps the session token. */
    @Before
    public void signUp() throws Exception {
        mail = "fb-" + UUID.randomUUID().toString().substring(0, 8) + "@example.org";
        UserServiceImpl.getInstance().UserRegister(mail, "secret1", "Ann");
        // Waits up to 100 x 50 ms, about 5 s, for the server to know the user; if it still
        // doesn't, the next line fails with a NullPointerException.
        for (int i = 0; i < 100 && ApiServer.user(mail) == null; i++) {
            Thread.sleep(50);
        }
        String token = ApiServer.user(mail).token;
        // The token reaches the device cache through main-looper work, so the looper is drained
        // until the cached token equals the server's.
        for (int i = 0; i < 100 && !token.equals(DeviceCache.DeviceCacheHolder.instance.getUserToken()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Makes up to tries passes, idling the main looper and sleeping 50 ms between them, until at
     * least atLeast forms with this mail have arrived. On timeout it returns whatever matched, so
     * the caller's assertions report the shortfall.
     */
    private List<Map<String, String>> received(int atLeast, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            List<Map<String, String>> mine = ApiServer.feedback.stream()
                    .filter(form -> mail.equals(form.get("email"))).collect(Collectors.toList());
            if (mine.size() >= atLeast) {
                return mine;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return ApiServer.feedback.stream()
                .filter(form -> mail.equals(form.get("email"))).collect(Collectors.toList());
    }

    private ActivityFeedback fillForm() {
        ActivityFeedback feedback = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
        ((EditText) feedback.findViewById(R.id.id_et_feedback_mail)).setText(mail);
        ((EditText) feedback.findViewById(R.id.id_et_feedback_name)).setText("Ann");
        ((EditText) feedback.findViewById(R.id.id_et_feedback_content)).setText("The robot stops at the stairs.");
        return feedback;
    }

    @Test
    public void sendReachesTheFeedbackService() throws Exception {
        ActivityFeedback feedback = fillForm();
        feedback.findViewById(R.id.id_bt_feedback_send).performClick();

        assertEquals(feedback.getString(R.string.tv_product_feedback_toast_ok), ShadowToast.getTextOfLatestToast());
        Map<String, String> form = received(1, 100).get(0);
        assertEquals("Ann", form.get("name"));
        assertEquals("The robot stops at the stairs.", form.get("description"));
        assertEquals("1", form.get("category"));

        feedback.findViewById(R.id.id_bt_feedback_cancel).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void secondSendOnlySaysItWasSent() throws Exception {
        ActivityFeedback feedback = fillForm();
        feedback.findViewById(R.id.id_bt_feedback_send).performClick();
        received(1, 100);
        feedback.findViewById(R.id.id_bt_feedback_send).performClick();

        assertEquals(feedback.getString(R.string.tv_product_feedback_toast), ShadowToast.getTextOfLatestToast());
        // Waiting 20 tries, about 1 s, for a second form and still counting one shows that the
        // second click posted nothing.
        assertEquals(1, received(2, 20).size());
    }
}
