/*
 * Runs the home screen against a robot that is online only through the cloud broker. Setup turns
 * Bluetooth on, brings a WY450 host robot online and caches its id and model as the bound device.
 * It also tells the app's network callback that the network is validated. Tests advance the main
 * looper's clock until the screen reflects what the robot reports, or until the robot has received
 * the screen's command. The after hook takes the robot offline again.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wy.winnygo.R;
import com.wy.winnygo.customView.TwistViewHalf;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.handlers.NetworkStateCallback;
import app.user.DeviceCache;
import host.ApiServer;
import host.Robot;
import host.RobotCloud;

/**
 * The home screen with a bound robot out of Bluetooth range: everything goes through the broker.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHomeCloudTest {

    /**
     * Created anew for each test in the setup; cloud is the broker link that robot.online returns.
     */
    private Robot robot;
    private RobotCloud cloud;

    @BeforeClass
    public static void hosts() throws Exception {
        ApiServer.start();
    }

    @Before
    public void boundRobotOnTheCloudOnly() throws Exception {
        Robot.bluetoothOn();
        robot = new Robot("WY450");
        // Keeps the app's product model equal to the robot's.
        ProductModel.Holder.INSTANCE.setModel(robot.model);
        cloud = robot.online();
        DeviceCache.DeviceCacheHolder.instance.setDeviceId(robot.deviceId());
        DeviceCache.DeviceCacheHolder.instance.setDeviceName(robot.model);
        // A capability set carrying only VALIDATED is handed straight to the app's callback, so
        // the network counts as usable without a real connection.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        new NetworkStateCallback(null).onCapabilitiesChanged(ShadowNetwork.newInstance(1), validated);
    }

    @After
    public void offline() {
        robot.offline();
    }

    @Test
    public void dashboardShowsWhatTheRobotAnswersAndSendsItsChanges() {
        // The robot reports 420 minutes while the local setting starts at 0, so a dial reading 7
        // (420 / 60) can only have come from the robot.
        robot.delayTime = 7 * 60;
        SettingsConfig.getInstance().delayTime = 0;
        // Starting from mode 0, the robot's mode has to reach 2 after the auto-clean tap, which
        // shows the command travelled to the robot.
        SettingsConfig.getInstance().runningMode = 0;
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        TwistViewHalf delayDial = home.findViewById(R.id.id_frag_twist_view_on_bubble3xl);

        waitFor(() -> delayDial.progressValue == 7);
        home.findViewById(R.id.id_tv_autoclean).performClick();
        waitFor(() -> robot.runningMode == 2);
    }

    @Test
    public void firmwareNoticeFromTheCloudShowsOnTheDeviceTab() throws Exception {
        // The flag is cleared first so the icon starts invisible and any change comes from the
        // cloud notice.
        SettingsConfig.getInstance().otaUpdateAvailable = false;
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        BottomNavigationView navigation = home.findViewById(R.id.id_home_navigation);
        navigation.setSelectedItemId(R.id.id_home_nav_device);
        shadowOf(Looper.getMainLooper()).idle();
        View otaIcon = home.findViewById(R.id.id_iv_ota_info);
        assertEquals(View.INVISIBLE, otaIcon.getVisibility());
        // The home screen's queries come after its session's subscriptions.
        waitFor(() -> cloud.received.stream().anyMatch(m -> m.contains("\"id\":16")));

        // The robot announces version 1.1.0; the icon turning visible shows the notice went from
        // the broker to the device tab.
        robot.publishOtaNotice("1.1.0");
        waitFor(() -> otaIcon.getVisibility() == View.VISIBLE);
    }

    /** Runs the screen's clock while the broker and the robot answer, for up to 15 s. */
    private static void waitFor(BooleanSupplier condition) {
        // Each try moves the looper clock on 500 ms and sleeps 100 ms of real time for the network
        // threads. The 150 tries give about 15 s of real waiting and 75 s of screen time.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller while the loop goes on polling.
                Thread.currentThread().interrupt();
            }
        }
        // The check after the loop turns a timeout into a test failure.
        assertTrue(condition.getAsBoolean());
    }
}
