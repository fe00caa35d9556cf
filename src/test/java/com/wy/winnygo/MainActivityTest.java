/*
 * Drives the hidden device scanner end to end under Robolectric. A long press on ActivityMainNew's
 * hero view must start MainActivity and switch ProductModel's debugMode on. The intent it started
 * is then replayed to build the scanner itself. One test puts two robots in range with fixed
 * signal strengths, scans, connects to the first row and opens the advertising-data screen for the
 * second. The other presses each entry of a button table and builds the screen each one opens.
 * debugMode is a shared static flag, so debugOff clears it after every test.
 */
package com.wy.winnygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.activity.ActivityCleanModeLevel2Full;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Mux;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Wall;
import com.wy.winnygo.activity.ActivityCleanModeLevel2WaterLine;
import com.wy.winnygo.activity.ActivityCleanModeLevel2floor;
import com.wy.winnygo.activity.ActivityCustomButton;
import com.wy.winnygo.activity.ActivityDebug01;
import com.wy.winnygo.activity.ActivityDebugAdvData;
import com.wy.winnygo.activity.ActivityDebugHome;
import com.wy.winnygo.activity.ActivityIntervalClean;
import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivitySchedule4wybots1;
import com.wy.winnygo.activity.ActivityScheduleMode;
import com.wy.winnygo.activity.ActivityWifiScan;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.device.ui.ProductModel;
import host.Robot;

/**
 * Fixes the screen at 360 by 740 dp, so which RecyclerView rows are laid out as children, and thus
 * what getChildCount and getChildAt return, is the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MainActivityTest {

    /**
     * Runs even when an assertion fails, so the debugMode that the long press sets never reaches
     * the next test in the same process.
     */
    @After
    public void debugOff() {
        ProductModel.Holder.INSTANCE.debugMode = false;
    }

    /**
     * Reads the text of one view inside a list row. A view of another kind makes the cast throw,
     * and an id not in the row makes findViewById return null. Either way the test fails instead
     * of passing quietly.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A long press on the robot list turns debug mode on and opens the scanner, which lists every
     * device with name, address and signal, connects on a tap, and shows a device's advertising
     * record split into AD structures.
     */
    @Test
    public void scansConnectsAndShowsAdvertisingData() {
        // Grants the scan, connect and fine-location runtime permissions before any screen exists,
        // so the scanner's permission checks pass when the scan button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        Robot.bluetoothOn();
        // Row 0 is expected to be this robot, and row 1 the other one, whose advertising record is
        // read at the end.
        Robot robot = Robot.inRange("WY350");
        robot.rssi = -61;
        Robot other = Robot.inRange("WY100");
        other.rssi = -75;
        ActivityMainNew mainNew = Robolectric.buildActivity(ActivityMainNew.class).setup().get();
        // getNextStartedActivity pops the intent the long press started, so it can be checked here
        // and then handed to buildActivity below with any extras it carries.
        mainNew.findViewById(R.id.id_tv_main_new_hero).performLongClick();
        Intent scanner = shadowOf(mainNew).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), scanner.getComponent().getClassName());
        assertTrue(ProductModel.Holder.INSTANCE.debugMode);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, scanner).setup().get();
        activity.findViewById(R.id.id_bt_main_scan).performClick();
        // Advances the main looper's clock by one second so scan results posted with a delay are
        // delivered before the list is read. Two children means each robot was listed exactly
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = activity.findViewById(R.id.id_rv_main_devices);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(robot.name, text(row, R.id.bt_device_name));
        assertEquals(robot.address, text(row, R.id.bt_device_address));
        assertEquals("-61 dBm", text(row, R.id.bt_device_rssi));

        row.performClick();
        // Connecting gets two seconds of looper time. The status is read from a fresh
        // getChildAt(0) rather than the earlier row reference, so it reflects whatever the adapter
        // drew after the state change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(robot.connected());
        assertEquals(activity.getString(R.string.bt_device_connected), text(list.getChildAt(0), R.id.bt_device_status));

        // The more button sits in row 1, the second robot's row. The intent it starts builds
        // ActivityDebugAdvData directly.
        list.getChildAt(1).findViewById(R.id.id_tv_debug_more).performClick();
        Intent adv = shadowOf(activity).getNextStartedActivity();
        ActivityDebugAdvData advData = Robolectric.buildActivity(ActivityDebugAdvData.class, adv).setup().get();
        RecyclerView records = advData.binding.recyclerView;
        // The record splits into four AD structures. The fourth has type 0x09, its length is the
        // name's character count plus one for the type byte, and its data is the name's bytes as
        // upper-case hex after 0x. For example, a five-character ASCII name gives length "6" and
        // ten hex digits.
        assertEquals(4, records.getChildCount());
        View name = records.getChildAt(3);
        assertEquals("0x09", text(name, R.id.adv_data_ad_type));
        assertEquals(String.valueOf(other.name.length() + 1), text(name, R.id.adv_data_len));
        StringBuilder hex = new StringBuilder("0x");
        for (byte b : other.name.getBytes()) {
            hex.append(String.format("%02X", b));
        }
        assertEquals(hex.toString(), text(name, R.id.adv_data_addata));
        assertEquals("0xFF00", text(records.getChildAt(2), R.id.adv_data_addata));
    }

    /**
     * The scanner that the long press opens has one button a screen that no other screen opens;
     * each button opens its screen, and the screen starts from that intent.
     */
    @Test
    public void scannerOpensTheScreensNoOtherScreenOpens() {
        // Same way in as the scan test, but no permissions are granted and no robot is in range,
        // because only navigation is checked.
        ActivityMainNew mainNew = Robolectric.buildActivity(ActivityMainNew.class).setup().get();
        mainNew.findViewById(R.id.id_tv_main_new_hero).performLongClick();
        Intent scanner = shadowOf(mainNew).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, scanner).setup().get();
        // Each row pairs a button id with the activity class it must start. The ids are boxed
        // Integers and the classes are raw Class objects, hence the casts in the loop. A new debug
        // screen needs one more row here.
        Object[][] buttons = {
                {R.id.id_bt_main_wall, ActivityCleanModeLevel2Wall.class},
                {R.id.id_bt_main_floor, ActivityCleanModeLevel2floor.class},
                {R.id.id_bt_main_full, ActivityCleanModeLevel2Full.class},
                {R.id.id_bt_main_water_line, ActivityCleanModeLevel2WaterLine.class},
                {R.id.id_bt_main_mux, ActivityCleanModeLevel2Mux.class},
                {R.id.id_bt_main_schedule_type, ActivitySchedule4wybots1.class},
                {R.id.id_bt_main_schedule_mode, ActivityScheduleMode.class},
                {R.id.id_bt_main_interval_clean, ActivityIntervalClean.class},
                {R.id.id_bt_main_debug_home, ActivityDebugHome.class},
                {R.id.id_bt_main_debug01, ActivityDebug01.class},
                {R.id.id_bt_main_wifi_scan, ActivityWifiScan.class},
                {R.id.id_bt_main_custom_button, ActivityCustomButton.class},
        };
        for (Object[] button : buttons) {
            // Each press pops only its own intent from the queue. A button that starts nothing
            // yields null, and the getComponent call then fails the test.
            activity.findViewById((int) button[0]).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), opened.getComponent().getClassName());
            // asSubclass throws if a table entry is not an Activity. setup takes the screen
            // through create, start and resume, so a screen that crashes on the intent it was
            // given fails the loop.
            Robolectric.buildActivity(((Class<?>) button[1]).asSubclass(Activity.class), opened).setup();
        }
    }
}
