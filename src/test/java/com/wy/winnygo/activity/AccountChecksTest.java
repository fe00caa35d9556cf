/*
 * Checks the account screens' failure paths against ApiServer. It covers input rules that must
 * reject before any request is sent, and server error replies shown word for word as toasts. It
 * also checks that sign-out drops the session token. Each test builds screens with Robolectric,
 * types into their fields, clicks, and reads the latest toast and the next started activity.
 * AccountScreens supplies fresh mails, ready-made accounts and the await loop that idles the main
 * looper until a reply is handled. A disabled button marks a request in flight, so an enabled
 * button after a click means either nothing was sent or the reply has come back.
 */
package com.wy.winnygo.activity;

import static com.wy.winnygo.activity.AccountScreens.await;
import static com.wy.winnygo.activity.AccountScreens.bindRobot;
import static com.wy.winnygo.activity.AccountScreens.newMail;
import static com.wy.winnygo.activity.AccountScreens.next;
import static com.wy.winnygo.activity.AccountScreens.openLogin;
import static com.wy.winnygo.activity.AccountScreens.signIn;
import static com.wy.winnygo.activity.AccountScreens.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.wy.winnygo.R;
import com.wy.winnygo.network.UserServiceImpl;

import app.user.DeviceCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.ApiServer;

/** The input checks, the server's error replies and the session token the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountChecksTest {

    /**
     * The server starts once for the class and keeps every account made by earlier tests, which is
     * why each test asks newMail for an unused address.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AccountScreens.startStandIns();
    }

    @Test
    public void signInChecksTheInputBeforeAnythingIsSent() {
        ActivityLogin login = openLogin(null);
        // Each row holds a mail, a password and the toast expected. The rows run in order on one
        // screen and each breaks one rule: an empty mail, a space in the mail, an empty password,
        // then a five-character password.
        String[][] cases = {
                {"", "secret1", login.getString(R.string.register_user_mail_not_empty)},
                {"ann @pool.example", "secret1", login.getString(R.string.register_user_mail_contain_space)},
                {"ann@pool.example", "", login.getString(R.string.register_user_pwd_not_empty)},
                {"ann@pool.example", "12345", login.getString(R.string.register_user_pwd_is_short)},
        };
        for (String[] c : cases) {
            login.userNameField.setText(c[0]);
            login.userPwdField.setText(c[1]);
            login.loginButton.performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // The busy state disables the button, as the wrong-password test shows, so a
            // still-enabled button here means validation returned before any request.
            assertTrue("no request is made", login.loginButton.isEnabled());
        }
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEndsTheBusyState() {
        String mail = newMail("fay");
        // The account exists with a known password, so the only thing wrong in the sign-in below
        // is the password.
        signUp("Fay", mail, "faypass");
        ActivityLogin login = openLogin(null);
        login.userNameField.setText(mail);
        login.userPwdField.setText("notherpass");
        login.loginButton.performClick();
        // The button being disabled right after the click proves the request was sent. The toast
        // text then comes from the server's reply, not from a string resource.
        assertFalse(login.loginButton.isEnabled());
        await(() -> login.loginButton.isEnabled());
        assertEquals("wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerChecksTheInputAndRefusesATakenMail() {
        String mail = newMail("gus");
        signUp("Gus", mail, "guspass");
        // Built with no intent. The nick is left empty, so the first press fails on it even though
        // the mail and both passwords are filled.
        ActivityRegister register = Robolectric.buildActivity(ActivityRegister.class).setup().get();
        register.mailField.setText(mail);
        register.pwdField.setText("otherpw");
        register.confirmPwdField.setText("otherpw");

        register.registerButton.performClick();
        assertEquals(register.getString(R.string.register_user_nick_not_empty), ShadowToast.getTextOfLatestToast());
        register.nickField.setText("Gus two");
        // The confirmation differs from the password by its last character, which trips the
        // equality check.
        register.confirmPwdField.setText("otherpx");
        register.registerButton.performClick();
        assertEquals(register.getString(R.string.register_user_pwd_not_same), ShadowToast.getTextOfLatestToast());

        register.confirmPwdField.setText("otherpw");
        // Every local check passes now, so the request reaches the server and the server refuses
        // the taken mail. The stored name still being the first one shows that the existing
        // account was not overwritten.
        register.registerButton.performClick();
        await(() -> register.registerButton.isEnabled());
        assertEquals("the mail is already registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
        assertEquals("Gus", ApiServer.user(mail).name);
    }

    @Test
    public void codeMailAndResetRefuseBadInputAndAWrongCode() {
        String mail = newMail("hal");
        signUp("Hal", mail, "halpass");
        ActivitySendMail sendMail = Robolectric.buildActivity(ActivitySendMail.class).setup().get();
        // This address is expected to fail the local format check, so no request is made and the
        // button never turns busy.
        sendMail.mailEditText.setText("hal@pool");
        sendMail.sendButton.performClick();
        assertEquals(sendMail.getString(R.string.register_user_mail_wrong_format), ShadowToast.getTextOfLatestToast());
        // A well-formed mail that no account uses goes to the server, whose error is shown as a
        // toast, and no screen opens.
        sendMail.mailEditText.setText("nobody@pool.example");
        sendMail.sendButton.performClick();
        await(() -> sendMail.sendButton.isEnabled());
        assertEquals("no account with this mail", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sendMail).getNextStartedActivity());

        // With the real mail the code is sent, and next both checks that ActivityForgetPassword
        // was started and returns the intent that builds it.
        sendMail.mailEditText.setText(mail);
        sendMail.sendButton.performClick();
        await(() -> sendMail.sendButton.isEnabled());
        ActivityForgetPassword reset = Robolectric.buildActivity(ActivityForgetPassword.class,
                next(sendMail, ActivityForgetPassword.class)).setup().get();
        // The code is left empty first to hit the local check, then 000000 is sent as a code the
        // server turns down.
        reset.passwordEdit.setText("newpass1");
        reset.submitButton.performClick();
        assertEquals(reset.getString(R.string.register_user_auth_code_not_empty), ShadowToast.getTextOfLatestToast());
        reset.authCodeEdit.setText("000000");
        reset.submitButton.performClick();
        await(() -> reset.submitButton.isEnabled());
        assertEquals("wrong auth code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reset).getNextStartedActivity());

        // The old password still signs in, showing the refused reset changed nothing.
        ActivityLogin login = openLogin(null);
        signIn(login, mail, "halpass");
        next(login, ActivityMainNew.class);
    }

    @Test
    public void signOutEndsTheSession() {
        String ida = newMail("ida");
        signUp("Ida", ida, "idapass");
        // The await on DeviceCache's device id holds until the sign-in's device list has loaded,
        // so none of that sign-in's replies arrive after the sign-out.
        bindRobot(ida, "R-400", "Ida's robot");
        ActivityLogin login = openLogin(null);
        signIn(login, ida, "idapass");
        await(() -> "R-400".equals(DeviceCache.DeviceCacheHolder.instance.getDeviceId()));
        ActivityUserManagement page = Robolectric.buildActivity(ActivityUserManagement.class).setup().get();
        page.findViewById(R.id.id_bt_user_manager_logout).performClick();

        // A request after signing out no longer carries the account's token.
        UserServiceImpl.getInstance().UserDeleteAccount();
        // The toast comes from the server's answer to the delete request sent without a token. The
        // account still existing shows the delete was refused.
        await(() -> "please sign in".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(ApiServer.user(ida));
    }
}
