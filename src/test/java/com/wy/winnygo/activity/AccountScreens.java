package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.wy.winnygo.network.UserServiceImpl;

import app.user.DeviceCache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import host.ApiServer;

/**
 * What the account tests share: the stand-ins' settings, waiting for a reply, accounts made
 * through the app's own service, and the sign-in screen driven as a user would.
 */
final class AccountScreens {
    /**
     * Combined with nanoTime, this keeps every mail in a run distinct.
     */
    private static int serial;

    private AccountScreens() {
    }

    /** Starts the API stand-in. */
    static void startStandIns() throws Exception {
        ApiServer.start();
    }

    /** A mail no other test has used (the stand-in keeps its accounts for the whole run). */
    static String newMail(String name) {
        return name + (++serial) + "." + System.nanoTime() + "@pool.example";
    }

    /** Idles the main looper until the condition holds (the HTTP replies arrive on it). */
    static void await(BooleanSupplier condition) {
        // Wall-clock limit of 10 s. fail throws, which ends the loop.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the reply");
            }
            // Replies are posted to the main looper, and idle runs them. The sleep gives the HTTP
            // thread time to deliver.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs work posted together with the reply before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes an account through the app's own service, with nobody listening. */
    static void signUp(String nick, String mail, String password) {
        // No listener, so a screen left over from an earlier test does not get this reply.
        UserServiceImpl.getInstance().setListener(null);
        UserServiceImpl.getInstance().UserRegister(mail, password, nick);
        // Done when the reply has been handled (its token cached), so it reaches no later listener.
        await(() -> ApiServer.user(mail) != null
                && ApiServer.user(mail).token.equals(DeviceCache.DeviceCacheHolder.instance.getUserToken()));
    }

    /** A robot bound to the account earlier. */
    static void bindRobot(String mail, String deviceId, String deviceName) {
        Map<String, String> robot = new LinkedHashMap<>();
        robot.put("deviceId", deviceId);
        robot.put("deviceName", deviceName);
        robot.put("bleName", "AB12");
        ApiServer.user(mail).devices.add(robot);
    }

    /** The screen the activity asked to open next, checked to be the given one. */
    static Intent next(Activity activity, Class<? extends Activity> screen) {
        // getNextStartedActivity removes what it returns, so each started screen is checked only
        // once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Types the mail and password and presses "sign in", waiting until the busy state ends. */
    static void signIn(ActivityLogin login, String mail, String password) {
        login.userNameField.setText(mail);
        login.userPwdField.setText(password);
        login.loginButton.performClick();
        // The button comes back after the reply, whether the request succeeded or failed.
        await(() -> login.loginButton.isEnabled());
    }

    static ActivityLogin openLogin(Intent intent) {
        return Robolectric.buildActivity(ActivityLogin.class, intent).setup().get();
    }
}
