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

import java.util.function.BooleanSupplier;

import app.user.DeviceCache;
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
        ApiServer.start();
    }

    @Test
    public void onlyANewerReleaseIsOfferedAndOnlyToASignedInUser() throws Exception {
        UserServiceImpl.getInstance().UserRegister("version@example.com", "secret1", "Version");
        await(() -> DeviceCache.DeviceCacheHolder.instance.registered);
        UserServiceImpl.getInstance().UserLogin("version@example.com", "secret1");
        await(() -> DeviceCache.DeviceCacheHolder.instance.isLoggedIn());
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.findViewById(R.id.id_home_nav_device).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VersionFragment tab = (VersionFragment) home.getSupportFragmentManager().findFragmentById(R.id.id_home_container);

        assertEquals(View.VISIBLE, offered(tab, "1.0.1"));
        assertEquals(View.VISIBLE, offered(tab, "1.1"));
        assertEquals(View.GONE, offered(tab, "1.0"));
        assertEquals(View.GONE, offered(tab, "0.9"));

        DeviceCache.DeviceCacheHolder.instance.setUserLogin(false);
        assertEquals(View.GONE, offered(tab, "1.1"));
    }

    /** The server now releases this version: is the update notice shown? */
    private static int offered(VersionFragment tab, String release) throws InterruptedException {
        ApiServer.setRelease(release, "http://127.0.0.1/app-" + release + ".apk");
        UserDeviceServiceImpl.getInstance().getAppUpdateInfo();
        await(() -> release.equals(AppUpdateInfo.Holder.INSTANCE.serverVersion));
        tab.checkVersion(false);
        return tab.appUpdateNoticeText.getVisibility();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
