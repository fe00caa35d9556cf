package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;

import com.wy.winnygo.MainActivity;
import com.wy.winnygo.R;
import com.wy.winnygo.customView.TwistViewHalf;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;
import com.wy.winnygo.network.SendPublishDataBean;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.device.ui.DeviceStatus;
import app.fragment.WeatherFragment;
import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.handlers.LocationUpdateListener;
import app.net.AppState;
import host.Robot;
import app.user.DeviceCache;
import codec.HexCodec;
import com.wy.winnygo.bean.WeatherUsedData;
import host.ApiServer;
import host.WeatherServer;

/**
 * The home screen's jobs, as a user runs them: the robot's state pulled on start, the weather of
 * the phone's place on the dashboard, a dial, swipe or toggle on the robot's page reaching the
 * robot (through the cloud, Bluetooth being off),
 * the bubbles of each model's pages and the help links.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {
    /** 2024-07-01 00:00 UTC: the forecast then holds five whole days. */
    private static final long JULY_1 = 1719792000L;
    /**
     * The robot's id, the last part of each of its topics.
     */
    private static final String DEVICE = "robot-home-1";

    private MqttClient robotSide;
    private ActivityHome home;
    /**
     * Filled on the MQTT callback threads and read by the test thread, hence blocking queues.
     */
    private final BlockingQueue<ReceiveSubscribeDataBean.DataPoint> commands = new LinkedBlockingQueue<>();
    private final BlockingQueue<Integer> queries = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void hosts() throws Exception {
        // Activities get contexts tied to a display, as on a phone (the dials ask for it).
        System.setProperty("robolectric.createActivityContexts", "true");
        WeatherServer.start();
        ApiServer.start();
    }

    @After
    public void closeRobotSide() throws Exception {
        // Null in tests that never call robotSide().
        if (robotSide != null) {
            robotSide.disconnect();
            robotSide.close();
        }
    }

    @Test
    public void theWeatherOfThePhonesPlaceShowsOnTheDashboard() throws Exception {
        // One second before the constant's midnight, so the forecast's first whole day starts at
        // JULY_1.
        WeatherServer.now = JULY_1 - 1;
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the listener is registered, which location updates need.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        // ActivityMainNew is only built, not created, so none of its own start-up runs.
        locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
                new LocationUpdateListener(Robolectric.buildActivity(ActivityMainNew.class).get(), new double[2]));
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.85);
        paris.setLongitude(2.35);
        shadowOf(locations).simulateLocation(paris);
        WeatherUsedData weather = WeatherUsedData.getInstance();
        // Both the five days and the current temperature must be in before the dashboard is built;
        // this waits up to about 10 s.
        await(() -> weather.getForecast5days().size() == 5 && weather.getTemp() != 0);

        ProductModel.Holder.INSTANCE.setModel("WY450");
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Page 0 holds the temperature and forecast texts read below.
        WeatherFragment.viewPager.setCurrentItem(0, false);
        idle();

        // The first day: eight 3-hour slots from the stand-in's climate model for Paris.
        double max = -99;
        double min = 99;
        // 86400 / 10800 = 8 slots, at 0, 3, 6, … 21 hours.
        for (long t = JULY_1; t < JULY_1 + 86400; t += 10800) {
            // Each slot's high and low are expected as the model's value plus and minus 1 °C, kept
            // to hundredths: 21.456 gives 22.46 and 20.46.
            max = Math.max(max, Math.round((WeatherServer.celsius(48.85, 2.35, t) + 1) * 100) / 100.0);
            min = Math.min(min, Math.round((WeatherServer.celsius(48.85, 2.35, t) - 1) * 100) / 100.0);
        }
        // The shown temperature is the rounded mean of the day's high and low: 24.3 and 16.8 give
        // 20.55, shown as "21 ℃".
        assertEquals(Math.round((max + min) / 2) + " \u2103", text(R.id.id_tv_am_temperature));
        String day = DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH)
                .format(Instant.ofEpochSecond(JULY_1 + 75600).atZone(ZoneId.systemDefault()));
        assertEquals(day, text(R.id.id_frag21_tv_date1));
        // The casts cut toward zero: 24.9 shows as 24 and -0.5 as 0.
        assertEquals((int) max + " / " + (int) min + " ℃", text(R.id.id_frag21_tv_temp1));
        // The fifth day must have a label too.
        assertTrue(text(R.id.id_frag21_tv_date5).length() > 0);
    }

    @Test
    public void startingHomePullsTheRobotsStateInStages() throws Exception {
        // Opens the robot's topics and drains what earlier screens still send, so only this
        // screen's queries are counted.
        robotSide();
        // clean mode, path modes, interval, delay, work status
        assertEquals(Arrays.asList(1, 72, 19, 16, 2), startHome("WY450"));
        // The poller's loop ends before its running-mode step.
        assertNull(queries.poll(1500, TimeUnit.MILLISECONDS));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void releasingTheDelayDialSendsTheDelayToTheRobot() throws Exception {
        robotSide();
        startHome("WY450");

        // The delay dial (0 to 24 h) is a half ring: its top is the middle, 12 h.
        TwistViewHalf delay = home.findViewById(R.id.id_frag_twist_view_on_bubble3xl);
        // Its sizes are pixels on a dense screen too: the thumb is the ticks' 24 less 8.
        assertEquals(16, delay.thumbBitmap.getWidth());
        // The ring's centre lies this far from the padded top-left corner, both across and down.
        float centre = delay.radius + delay.thumbSize + delay.thumbPadding;
        // A press below the ring's middle line, or a press taken away once the finger has slid off
        // to the right, leaves the pages swipeable.
        touch(delay, MotionEvent.ACTION_DOWN, 1, delay.getPaddingTop() + centre + 10);
        assertTrue(WeatherFragment.viewPager.isUserInputEnabled());
        // The ring's top point: straight above the centre by one radius.
        touch(delay, MotionEvent.ACTION_DOWN, delay.getPaddingLeft() + centre, delay.getPaddingTop() + centre - delay.radius);
        // x 700 lies right of the ring, where the finger has slid off.
        touch(delay, MotionEvent.ACTION_CANCEL, 700, delay.getPaddingTop());
        assertTrue(WeatherFragment.viewPager.isUserInputEnabled());
        // Pressed and released on the top point: the middle of 0 to 24 h.
        touch(delay, MotionEvent.ACTION_DOWN, delay.getPaddingLeft() + centre, delay.getPaddingTop() + centre - delay.radius);
        touch(delay, MotionEvent.ACTION_UP, delay.getPaddingLeft() + centre, delay.getPaddingTop() + centre - delay.radius);

        // The cancel is expected to send nothing: the first command seen is the release's.
        ReceiveSubscribeDataBean.DataPoint dp = next(commands);
        assertEquals(16, (int) dp.dpId);
        // 12 h goes out in minutes: 12 × 60 = 720.
        assertEquals(12 * 60, HexCodec.decode(dp.dpData));
    }

    @Test
    public void swipingPickMeUpOnTheM1UltraPageCallsTheRobotBack() throws Exception {
        robotSide();
        // The WY350SP's page carries the pick-me-up control and a battery level.
        startHome("WY350SP");

        View pickMeUp = home.findViewById(R.id.id_img_pick_me_up);
        assertNotNull(home.findViewById(R.id.id_tv_battery));
        // An upward swipe from y 40 to -10, ending above the view's top edge.
        touch(pickMeUp, MotionEvent.ACTION_DOWN, 20, 40);
        touch(pickMeUp, MotionEvent.ACTION_MOVE, 20, 20);
        touch(pickMeUp, MotionEvent.ACTION_MOVE, 20, -10);
        touch(pickMeUp, MotionEvent.ACTION_UP, 20, -10);
        // One second of screen time for a send that may be posted with a delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ReceiveSubscribeDataBean.DataPoint dp = next(commands);
        assertEquals(11, (int) dp.dpId);
        assertEquals(1, HexCodec.decode(dp.dpData));
    }

    @Test
    public void autoCleanWaitsWhileTheRobotChargesThenStarts() throws Exception {
        robotSide();
        startHome("WY350SP");
        // Set to 1 so a refused start shows as the mode left unchanged.
        SettingsConfig.Holder.INSTANCE.runningMode = 1;

        // While charging, a tap shows a dialog and sends nothing; the first command seen comes
        // from the later tap.
        SettingsConfig.Holder.INSTANCE.chargingState = 1;
        home.findViewById(R.id.id_frag_bubble3xl).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, SettingsConfig.Holder.INSTANCE.runningMode);

        SettingsConfig.Holder.INSTANCE.chargingState = 0;
        home.findViewById(R.id.id_frag_bubble3xl).performClick();
        ReceiveSubscribeDataBean.DataPoint dp = next(commands);
        // Data point 0 is the running mode; 2 is the auto clean.
        assertEquals(0, (int) dp.dpId);
        assertEquals(2, HexCodec.decode(dp.dpData));
    }

    @Test
    public void eachModelsBubblesOpenItsScreens() {
        // The WY200's bubbles need no page change; the WY450's are on the dashboard's page 2.
        ProductModel.Holder.INSTANCE.setModel("WY200");
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        idle();
        assertOpens(R.id.id_tab_two_clean_mode, ActivityCleanMode4wybots1.class);
        assertOpens(R.id.id_tab_two_schedule, ActivityCleanModeSchedule4wybots1.class);
        assertOpens(R.id.id_tab_two_pool_shape, ActivityPoolShape.class);

        ProductModel.Holder.INSTANCE.setModel("WY450");
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        WeatherFragment.viewPager.setCurrentItem(2, false);
        idle();
        assertOpens(R.id.id_frag23_bubble1xl, ActivityCleanMode.class);
        assertOpens(R.id.id_frag23_bubble2xl, ActivitySchedule.class);
        assertOpens(R.id.id_frag23_bubble3xl, ActivityManualMode.class);
    }

    @Test
    public void eachHelpLinkOpensItsScreen() {
        DeviceStatus.Holder.INSTANCE.openClassicBluetooth = true;
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.findViewById(R.id.id_home_nav_help).performClick();
        idle();
        // The dashboard's pager, shared with its dials, is let go with the dashboard.
        assertNull(WeatherFragment.viewPager);
        // The target depends on the sign-in state when clicked: user management when signed in,
        // otherwise sign-in.
        assertOpens(R.id.id_view_start_login_activity, DeviceCache.DeviceCacheHolder.instance.isLoggedIn()
                ? ActivityUserManagement.class : ActivityLogin.class);
        assertOpens(R.id.id_tv_bug_report, ActivityBugReport.class);
        assertOpens(R.id.id_tv_faq, ActivityFaq.class);
        assertOpens(R.id.id_tv_produce_feedback, ActivityFeedback.class);
        assertOpens(R.id.id_tv_user_guide, ActivityGuide.class);
        assertOpens(R.id.id_tv_seach_device, MainActivity.class);
    }

    /**
     * The robot's side of the cloud: the data points of the commands and of the queries that
     * arrive on its topics, in the JSON each is sent in.
     */
    private void robotSide() throws Exception {
        // No Bluetooth link left by an earlier test: the home screen goes through the cloud.
        Robot.bluetoothOn();
        // The sign-in screen's network callback marks the network as up; the robot is bound.
        AppState.InstanceHolder.instance.enabled = true;
        // The id goes into the cache and, directly, into the cloud client, which may have been
        // made before this test.
        DeviceCache.DeviceCacheHolder.instance.setDeviceId(DEVICE);
        CloudClient.CloudClientHolder.instance.deviceId = DeviceCache.DeviceCacheHolder.instance.getDeviceId();
        // A fresh client id each time: an MQTT broker drops an older session that connects with
        // the same id.
        robotSide = new MqttClient("tcp://127.0.0.1:1883", "robot-side-" + System.nanoTime(), new MemoryPersistence());
        robotSide.connect();
        // Every data point of a command payload is queued whole.
        robotSide.subscribe("/device/DATA/recv_transparent_cmd_data/" + DEVICE, (topic, message) ->
                commands.addAll(JSON.parseObject(new String(message.getPayload()), ReceiveSubscribeDataBean.class).getDp()));
        // Of a query only the asked data point ids are kept.
        robotSide.subscribe("/device/DATA/recv_transparent_query_data/" + DEVICE, (topic, message) ->
                
                SendPublishDataBean.objectFromData(new String(message.getPayload())).getDp().forEach(dp -> queries.add(dp.dpId)));
        // Home screens of earlier tests may still be pulling the robot's state: let them finish.
        while (queries.poll(1500, TimeUnit.MILLISECONDS) != null) {
            commands.clear();
        }
    }

    /**
     * Opens the home screen for a robot model and returns the data points its start asked the
     * robot for, up to the last stage (the work status, 2).
     */
    private List<Integer> startHome(String model) throws InterruptedException {
        ProductModel.Holder.INSTANCE.setModel(model);
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        List<Integer> pulled = new ArrayList<>();
        // Reads until data point 2; if it never comes, next() fails after about 10 s.
        do {
            pulled.add(next(queries));
        } while (pulled.get(pulled.size() - 1) != 2);
        return pulled;
    }

    private static <T> T next(BlockingQueue<T> arrived) throws InterruptedException {
        // Up to 100 polls of 100 ms, about 10 s, idling the main looper each time so posted sends
        // run.
        for (int i = 0; i < 100; i++) {
            idle();
            T item = arrived.poll(100, TimeUnit.MILLISECONDS);
            if (item != null) {
                return item;
            }
        }
        throw new AssertionError("nothing reached the robot");
    }

    private void assertOpens(int viewId, Class<?> screen) {
        home.findViewById(viewId).performClick();
        idle();
        // Takes the intent off the shadow's queue, so each click is checked against its own start.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("nothing opened", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Same down and event time, no meta state; recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 100 ms, about 10 s.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        // One last idle so work posted by the final change runs before the check.
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
