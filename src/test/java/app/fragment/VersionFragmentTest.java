package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.network.UserDeviceServiceImpl;
import com.wy.winnygo.network.UserServiceImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.user.DeviceCache;
import ble.BleDeviceController;
import cache.AppUpdateInfo;
import host.ApiServer;

/**
 * The app update rule of the device tab (the app here is version 1.0): the server's release is
 * offered only when it is newer and the user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionFragmentTest {

    @BeforeClass
    public static void api() throws Exception {
        // Started once for the class; both tests register and sign in against it.
        ApiServer.start();
    }

    @Test
    public void onlyANewerReleaseIsOfferedAndOnlyToASignedInUser() throws Exception {
        // Signed in first, because the notice is only shown to a signed-in user.
        signIn("version@example.com");
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        VersionFragment tab = deviceTab(home);

        // Each call publishes a release and asks again; the app is 1.0, so a higher part anywhere
        // makes it newer.
        assertEquals(View.VISIBLE, offered(tab, "1.0.1"));
        assertEquals(View.VISIBLE, offered(tab, "1.1"));
        // An equal version is not offered.
        assertEquals(View.GONE, offered(tab, "1.0"));
        assertEquals(View.GONE, offered(tab, "0.9"));
        // Part by part, as numbers; a part's letters after its digits don't count.
        assertEquals(View.GONE, offered(tab, "0.9.9"));
        assertEquals(View.VISIBLE, offered(tab, "1.1-beta"));

        // Only the login flag changes; the same newer release must now be hidden.
        DeviceCache.DeviceCacheHolder.instance.setUserLogin(false);
        assertEquals(View.GONE, offered(tab, "1.1"));
    }

    @Test
    public void theTabStaysCurrentAfterAPauseAndWhenOpenedAgain() throws Exception {
        signIn("fresh@example.com");
        // Starts at the app's own version, so the notice begins hidden.
        release("1.0");
        ActivityController<ActivityHome> screen = Robolectric.buildActivity(ActivityHome.class).setup();
        VersionFragment tab = deviceTab(screen.get());
        assertEquals(View.GONE, tab.appUpdateNoticeText.getVisibility());

        // Back from a pause, the 4 s poll goes on.
        screen.pause().resume();
        release("1.1");
        // Four seconds of main looper time let the poll run once and pick up 1.1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, tab.appUpdateNoticeText.getVisibility());

        // Opened again, the tab hears of the robot's changes at once.
        screen.get().findViewById(R.id.id_home_nav_dashboard).performClick();
        VersionFragment again = deviceTab(screen.get());
        release("1.0");
        // No idle follows, so the notice must change within this call.
        BleDeviceController.SingletonHolder.INSTANCE.onDiscoverDevice();
        assertEquals(View.GONE, again.appUpdateNoticeText.getVisibility());
    }

    private static void signIn(String mail) throws InterruptedException {
        DeviceCache cache = DeviceCache.DeviceCacheHolder.instance;
        // Reset so the wait below waits for this registration, not an earlier one.
        cache.registered = false;
        // Cleared so the wait for isLoggedIn waits for this login.
        cache.setUserLogin(false);
        UserServiceImpl.getInstance().UserRegister(mail, "secret1", "Version");
        await(() -> cache.registered);
        UserServiceImpl.getInstance().UserLogin(mail, "secret1");
        await(cache::isLoggedIn);
    }

    private static VersionFragment deviceTab(ActivityHome home) {
        home.findViewById(R.id.id_home_nav_device).performClick();
        // Runs the pending fragment transaction, so the container holds the device tab.
        shadowOf(Looper.getMainLooper()).idle();
        return (VersionFragment) home.getSupportFragmentManager().findFragmentById(R.id.id_home_container);
    }

    /** The server now releases this version: is the update notice shown? */
    private static int offered(VersionFragment tab, String release) throws InterruptedException {
        release(release);
        tab.checkVersion(false);
        return tab.appUpdateNoticeText.getVisibility();
    }

    /** The server releases this version and the app has asked for it. */
    private static void release(String release) throws InterruptedException {
        ApiServer.setRelease(release, "http://127.0.0.1/app-" + release + ".apk");
        // Waits until the cache holds this release, so checkVersion compares against it and not
        // the previous one.
        UserDeviceServiceImpl.getInstance().getAppUpdateInfo();
        await(() -> release.equals(AppUpdateInfo.Holder.INSTANCE.serverVersion));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 100 ms, about 10 s, before the test fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // Runs callbacks posted to the main thread, where the replies land.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
