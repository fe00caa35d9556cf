/*
 * Runs each account task through the real screens against ApiServer. The tasks are a sign-in that
 * loads the bound robot and sends a cleaning mode through the cloud, registration, password
 * recovery by a mailed code, and the account page's unbind, sign-out and delete. Screens hand off
 * by intents: next() pops and checks the started intent, and that intent builds the following
 * screen, so each test follows a user's route. Singletons such as DeviceCache, CloudClient,
 * AppState and ProductModel carry state between screens and across tests. Tests therefore reset
 * what they depend on and await replies on the main looper before asserting.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;

import com.wy.winnygo.R;
import com.wy.winnygo.network.CloudClient;

import app.device.ui.ProductModel;
import app.net.AppState;
import app.user.DeviceCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import host.ApiServer;
import host.Robot;

/** The account jobs, each through its screens against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Started once per class. Accounts stay on the server across tests, so each test takes a fresh
     * address from newMail.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AccountScreens.startStandIns();
    }

    @Test
    public void signInLoadsTheRobotsAndTheDeviceSearchSetsTheRobotThroughTheCloud() throws Exception {
        // A first sign-in: nothing stored yet; the bound robot is on the broker, out of Bluetooth range.
        DeviceCache.DeviceCacheHolder.instance.setDeviceId("");
        // With both the cached id and the cloud client's id cleared, the robot can only come from
        // the account's device list, not from an earlier test.
        CloudClient.CloudClientHolder.instance.deviceId = null;
        Robot.bluetoothOn();
        Robot robot = new Robot("WY450");
        // Set before any screen is built, so the screens built later read this robot's model.
        ProductModel.Holder.INSTANCE.setModel(robot.model);
        // The finally block at the end takes the robot offline again, even when an assertion fails
        // first.
        robot.online();
        String mail = newMail("ann");
        signUp("Ann", mail, "secret1");
        bindRobot(mail, robot.deviceId(), "Pool robot 100");
        ActivityLogin login = openLogin(null);

        // Skip starts the device search without signing in. The login screen stays in use for the
        // rest of the test.
        login.findViewById(R.id.id_tv_login_skip).performClick();
        next(login, ActivityMainNew.class);

        login.userPwdField.setText("secret1");
        // The field starts masked; each tap on the eye toggles it, so the first tap shows the
        // password and the second hides it again.
        tapEye(login.userPwdField);
        assertTrue(login.userPwdField.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tapEye(login.userPwdField);
        assertTrue(login.userPwdField.getTransformationMethod() instanceof PasswordTransformationMethod);

        signIn(login, mail, "secret1");
        // The device search intent is kept and built only after the cached device id has arrived.
        Intent deviceSearch = next(login, ActivityMainNew.class);
        // The sign-in's device list loads asynchronously. Once DeviceCache holds the bound robot's
        // id, its name must be the one given at binding.
        await(() -> robot.deviceId().equals(DeviceCache.DeviceCacheHolder.instance.getDeviceId()));
        assertEquals("Pool robot 100", DeviceCache.DeviceCacheHolder.instance.getDeviceName());
        ActivityMainNew search = Robolectric.buildActivity(ActivityMainNew.class, deviceSearch).setup().get();

        // The network state that gates the cloud session comes from the callback registered here.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        // Only a validated network counts. Each registered callback is fed network 1 with that
        // capability, and AppState.enabled turning true shows the app took it in.
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        ConnectivityManager cm = login.getSystemService(ConnectivityManager.class);
        // Looping over every callback avoids depending on which component registered one.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), validated);
        }
        assertTrue(AppState.InstanceHolder.instance.enabled);

        try {
            // The clean mode screen is reached from the device search. Choosing the first mode
            // image and confirming must, over the cloud, bring robot.cleanMode to 3 within await's
            // ten seconds.
            search.binding.cleanModeButton.performClick();
            ActivityCleanMode cleanMode =
                    Robolectric.buildActivity(ActivityCleanMode.class, next(search, ActivityCleanMode.class)).setup().get();
            cleanMode.findViewById(R.id.id_clean_mode_iv_mode1).performClick();
            cleanMode.findViewById(R.id.id_clean_mode_bt_confirm).performClick();
            await(() -> robot.cleanMode == 3);
        } finally {
            // Always run, so a failed assertion leaves no robot online for later tests in the run.
            robot.offline();
        }
    }

    @Test
    public void registerCreatesTheAccountAndOpensTheDeviceSearch() {
        String mail = newMail("ben");
        ActivityLogin login = openLogin(null);
        // The register link must start ActivityRegister, and its intent builds the screen.
        login.findViewById(R.id.id_tv_login_register).performClick();
        ActivityRegister register =
                Robolectric.buildActivity(ActivityRegister.class, next(login, ActivityRegister.class)).setup().get();

        register.nickField.setText("Ben");
        register.mailField.setText(mail);
        register.pwdField.setText("benpass");
        register.confirmPwdField.setText("benpass");
        // With all four fields valid, the request is sent. The button re-enabling marks the reply
        // as handled, after which the device search must be the next screen and the server must
        // hold the nick.
        register.registerButton.performClick();
        await(() -> register.registerButton.isEnabled());

        next(register, ActivityMainNew.class);
        assertEquals("Ben", ApiServer.user(mail).name);
    }

    @Test
    public void passwordRecoveryByTheMailedCodeThenSignInWithTheNewPassword() {
        String mail = newMail("cleo");
        // Made directly so the test starts at the login screen's forgotten-password link.
        signUp("Cleo", mail, "oldpass1");
        ActivityLogin login = openLogin(null);
        login.findViewById(R.id.id_tv_login_forget_pwd).performClick();
        ActivitySendMail sendMail =
                Robolectric.buildActivity(ActivitySendMail.class, next(login, ActivitySendMail.class)).setup().get();

        sendMail.mailEditText.setText(mail);
        sendMail.sendButton.performClick();
        await(() -> sendMail.sendButton.isEnabled());
        ActivityForgetPassword reset = Robolectric.buildActivity(ActivityForgetPassword.class,
                next(sendMail, ActivityForgetPassword.class)).setup().get();
        // The reset screen must arrive with the mail filled in from the send screen's intent.
        assertEquals(mail, reset.mailEdit.getText().toString());

        reset.passwordEdit.setText("newpass1");
        // ApiServer.mailFor gives the code sent to this address, so the submit carries the right
        // code.
        reset.authCodeEdit.setText(ApiServer.mailFor(mail));
        reset.submitButton.performClick();
        await(() -> reset.submitButton.isEnabled());

        // A successful reset leads back to login, and the new password must then reach the device
        // search.
        ActivityLogin again = openLogin(next(reset, ActivityLogin.class));
        signIn(again, mail, "newpass1");
        next(again, ActivityMainNew.class);
    }

    @Test
    public void accountPageUnbindsSignsOutAndDeletesTheAccount() {
        String dana = newMail("dana");
        String eli = newMail("eli");
        signUp("Dana", dana, "danapw1");
        signUp("Eli", eli, "elipw12");
        // Two accounts, each with its own robot, show that the second sign-in replaces the cached
        // device instead of keeping the first one.
        bindRobot(dana, "R-200", "Dana's robot");
        bindRobot(eli, "R-300", "Eli's robot");

        ActivityLogin login = openLogin(null);
        signIn(login, dana, "danapw1");
        next(login, ActivityMainNew.class);
        await(() -> "R-200".equals(DeviceCache.DeviceCacheHolder.instance.getDeviceId()));
        ActivityUserManagement page = Robolectric.buildActivity(ActivityUserManagement.class).setup().get();
        // The page shows the session's nick and mail, and noDeviceText holds the bound robot's
        // name while one is bound.
        assertEquals("Dana", page.nickText.getText().toString());
        assertEquals(dana, page.mailText.getText().toString());
        assertEquals("Dana's robot", page.noDeviceText.getText().toString());

        // Unbinding empties the account's device list on the server and swaps the label to the
        // no-device string.
        page.findViewById(R.id.id_tv_user_manager_unbind).performClick();
        await(() -> ApiServer.user(dana).devices.isEmpty());
        assertEquals(page.getString(R.string.tv_user_manager_no_device), page.noDeviceText.getText().toString());

        // Sign-out returns to login. The second account's sign-in must then load its own robot,
        // R-300, into DeviceCache.
        page.findViewById(R.id.id_bt_user_manager_logout).performClick();
        ActivityLogin second = openLogin(next(page, ActivityLogin.class));
        signIn(second, eli, "elipw12");
        next(second, ActivityMainNew.class);
        await(() -> "R-300".equals(DeviceCache.DeviceCacheHolder.instance.getDeviceId()));
        ActivityUserManagement elisPage = Robolectric.buildActivity(ActivityUserManagement.class).setup().get();
        assertEquals("Eli", elisPage.nickText.getText().toString());
        assertEquals("Eli's robot", elisPage.noDeviceText.getText().toString());

        // Delete opens login before the server's reply is handled, so the await covers both the
        // removal and the toast.
        elisPage.findViewById(R.id.id_tv_user_manager_delete).performClick();
        ActivityLogin third = openLogin(next(elisPage, ActivityLogin.class));
        await(() -> ApiServer.user(eli) == null && "account deleted".equals(ShadowToast.getTextOfLatestToast()));
        // The delete reply itself starts no further screen.
        assertNull(shadowOf(third).getNextStartedActivity());

        // The deleted account's credentials now get the server's wrong-password message and open
        // nothing.
        signIn(third, eli, "elipw12");
        assertEquals("wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(third).getNextStartedActivity());
    }

    /** A tap on the eye icon at the end of the password field. */
    static void tapEye(EditText field) {
        // A single ACTION_DOWN 2 px inside the right edge and 5 px from the top is enough to
        // toggle. getWidth is only non-zero because setup has laid the screen out. recycle hands
        // the event back to MotionEvent's pool.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, field.getWidth() - 2, 5, 0);
        field.dispatchTouchEvent(down);
        down.recycle();
    }
}
