package com.wy.winnygo.activity;

import static com.wy.winnygo.activity.RobotLink.connected;
import static com.wy.winnygo.activity.RobotLink.signUp;
import static com.wy.winnygo.activity.RobotLink.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.user.CachedDevice;
import app.user.DeviceCache;
import host.ApiServer;
import host.Robot;

@RunWith(RobolectricTestRunner.class)
public class WifiSetupTest {

    /** The app reads the API's address once, when its network classes load. */
    @Before
    public void startApi() throws Exception {
        ApiServer.start();
    }

    @Test
    public void theRobotJoinsTheHomeWifiAndIsBoundToTheAccount() throws Exception {
        String mail = signUp();
        Robot robot = connected("WY450");
        // After the removal, HomeNet sits at position 0 and Neighbour_5G at 1 in the list checked
        // below.
        robot.networks.remove(2); // two networks in range

        // The robot is asked what it sees; its list opens.
        ActivityWifiSearchProgress search = Robolectric.buildActivity(ActivityWifiSearchProgress.class).setup().get();
        // peek leaves the started Intent in place, so getNextStartedActivity below still returns
        // it.
        assertTrue(waitFor(() -> shadowOf(search).peekNextStartedActivity() != null, 3000));
        // The robot's last frame of command 0x2D must equal these bytes exactly.
        assertArrayEquals(new byte[]{(byte) 0xAA, 0x55, 0, 0x2D, 0, 0, 0x2C}, robot.last(0x2D));
        Intent toList = shadowOf(search).getNextStartedActivity();
        assertEquals(ActivityGetWifiList.class.getName(), toList.getComponent().getClassName());

        // Both networks are offered; picking the home network opens the password screen.
        ActivityGetWifiList list = Robolectric.buildActivity(ActivityGetWifiList.class, toList).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        // Running the looper lays out the rows; findViewHolderForAdapterPosition gives null for a
        // row that is not laid out yet.
        RobotLink.idle(Duration.ofMillis(100));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Neighbour_5G", ssidAt(rows, 1).getText().toString());
        ssidAt(rows, 0).performClick();
        Intent toConfig = shadowOf(list).getNextStartedActivity();
        // The chosen SSID travels to the password screen as the wifi_gotten_name extra.
        assertEquals("HomeNet", toConfig.getStringExtra("wifi_gotten_name"));

        // The password is typed, the eye shows it, "Next" hands it on.
        ActivityWifiConfig config = Robolectric.buildActivity(ActivityWifiConfig.class, toConfig).setup().get();
        assertEquals("HomeNet", config.binding.ssidText.getText().toString());
        config.passwordEdit.setText("pool-2024");
        int width = config.passwordEdit.getWidth();
        // A press 2 px from the right edge lands on the eye, and the field then shows its text as
        // HideReturnsTransformationMethod.
        config.passwordEdit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width - 2, 10, 0));
        assertTrue(config.passwordEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        config.binding.submitButton.performClick();
        Intent toProgress = shadowOf(config).getNextStartedActivity();
        assertEquals(ActivityWifiConfigProgress.class.getName(), toProgress.getComponent().getClassName());

        // SSID, password and apply go to the robot; it joins, tells who it is and is bound.
        ActivityWifiConfigProgress progress =
                Robolectric.buildActivity(ActivityWifiConfigProgress.class, toProgress).setup().get();
        // The send and the join run off the main thread, so this waits up to 8 s for the start of
        // ActivityHome.
        assertTrue(waitFor(() -> shadowOf(progress).peekNextStartedActivity() != null, 8000));
        assertEquals(ActivityHome.class.getName(),
                shadowOf(progress).getNextStartedActivity().getComponent().getClassName());
        assertEquals("HomeNet", robot.ssid);
        assertEquals("pool-2024", robot.password);
        assertEquals(1, robot.wifiState);
        assertEquals(100, progress.binding.progress.getProgress());
        // The progress ends at 100, with the done text naming the robot's chip id.
        assertEquals(progress.getString(R.string.tv_wifi_config_progress_done, robot.chipId),
                progress.binding.progress.getText().toString());
        assertTrue(waitFor(() -> listed(DeviceCache.DeviceCacheHolder.instance, robot), 5000));
        Map<String, String> bound = ApiServer.user(mail).devices.get(0);
        assertEquals(robot.chipId, bound.get("deviceId"));
        // The bound name is the robot name after its first '-'; with no '-', indexOf gives -1 and
        // the whole name is expected.
        assertEquals(robot.name.substring(robot.name.indexOf('-') + 1), bound.get("bleName"));
        assertTrue(DeviceCache.DeviceCacheHolder.instance.isDeviceBound());
    }

    @Test
    public void anEmptyPasswordIsRefused() {
        Intent intent = new Intent().putExtra("wifi_gotten_name", "HomeNet");
        ActivityWifiConfig config = Robolectric.buildActivity(ActivityWifiConfig.class, intent).setup().get();
        // Submitting with the password empty shows the must-input dialog and starts no screen.
        config.binding.submitButton.performClick();
        assertEquals(config.getString(R.string.tv_must_input_password), message(latestDialog()));
        assertNull(shadowOf(config).getNextStartedActivity());
    }

    @Test
    public void losingTheRobotLeadsBackToTheDeviceSearch() throws Exception {
        Robot robot = connected("WY450");
        Intent intent = new Intent().putExtra("wifi_gotten_name", "HomeNet");
        ActivityWifiConfig config = Robolectric.buildActivity(ActivityWifiConfig.class, intent).setup().get();
        // Dropping the link while the password screen is open brings up the reconnect dialog once
        // the looper runs.
        robot.disconnect();
        RobotLink.idle(Duration.ofMillis(100));
        AlertDialog dialog = latestDialog();
        assertEquals(config.getString(R.string.tv_ble_disconnected_reconnect_again), message(dialog));
        // The dialog's positive button leads to ActivityMainNew.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RobotLink.idle();
        assertEquals(ActivityMainNew.class.getName(),
                shadowOf(config).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedBindLeavesTheRobotUnbound() throws Exception {
        String mail = signUp();
        // The account signed in on another phone: the server no longer knows this phone's token.
        ApiServer.user(mail).token = "signed-in-elsewhere";
        Robot robot = connected("WY200");
        // The progress screen is started directly with the extras it reads for SSID and password.
        Intent intent = new Intent().putExtra("config_wifi_ssid", "HomeNet")
                .putExtra("config_wifi_password", "pool-2024");
        ActivityWifiConfigProgress progress =
                Robolectric.buildActivity(ActivityWifiConfigProgress.class, intent).setup().get();
        // The screen still moves on, and the robot's last command-1 frame must equal these bytes.
        assertTrue(waitFor(() -> shadowOf(progress).peekNextStartedActivity() != null, 8000));
        assertArrayEquals(new byte[]{(byte) 0xAA, 0x55, 0, 1, 1, 0, 1, 2}, robot.last(0x01));
        // Runs the looper for 500 ms so the bind reply can land before the checks that nothing was
        // bound.
        RobotLink.settle(500);
        assertTrue(ApiServer.user(mail).devices.isEmpty());
        assertFalse(DeviceCache.DeviceCacheHolder.instance.isDeviceBound());
        assertFalse(listed(DeviceCache.DeviceCacheHolder.instance, robot));
    }

    private static TextView ssidAt(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.id_tv_wifi_gotten_list_ssid);
    }

    private static boolean listed(DeviceCache cache, Robot robot) {
        // A missing device list counts as not listed; otherwise the robot's chip id is matched
        // against each cached device id.
        if (cache.deviceList == null) {
            return false;
        }
        for (CachedDevice device : cache.deviceList) {
            if (robot.chipId.equals(device.id)) {
                return true;
            }
        }
        return false;
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
