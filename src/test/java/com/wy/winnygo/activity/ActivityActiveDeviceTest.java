/*
 * Tests ActivityActiveDevice, the robot list screen, against ApiServer and robots from the
 * RobotLink helpers. It checks rows for the account's robots with their Bluetooth and cloud
 * states, deletion behind a confirmation dialog, and sensor calibration. The adapter counts one
 * item more than the bound robots, and row 0 acts on no robot, so robots sit at positions 1 and
 * up. Tests wait on the adapter count with waitFor and idle the looper briefly so rows bind. They
 * scroll each row into view before reading it, because only laid-out rows have view holders.
 */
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

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.device.ui.SettingsConfig;
import app.user.DeviceCache;
import ble.BleConnection;
import ble.BleDeviceController;
import host.ApiServer;
import host.Robot;

@RunWith(RobolectricTestRunner.class)
public class ActivityActiveDeviceTest {

    /** The app reads the API's address once, when its network classes load. */
    @Before
    public void startApi() throws Exception {
        ApiServer.start();
    }

    @Test
    public void myRobotsListsTheAccountsRobotsAndRemovesOne() throws Exception {
        // signUp leaves an account signed in. connected gives a robot linked over Bluetooth, while
        // spare is never connected, so their rows must show different link states.
        String mail = signUp();
        Robot pool = connected("WY450");
        Robot spare = new Robot("WY200");
        ApiServer.user(mail).devices.add(boundRow(pool));
        ApiServer.user(mail).devices.add(boundRow(spare));

        ActivityActiveDevice screen = Robolectric.buildActivity(ActivityActiveDevice.class).setup().get();
        // Two bound robots plus the top row make three items. The short idle after it lets the
        // rows bind before their text is read.
        assertTrue(waitFor(() -> screen.adapter.getItemCount() == 3, 5000));
        RecyclerView rows = screen.binding.recyclerView;
        RobotLink.idle(Duration.ofMillis(100));
        assertEquals("WY450", text(rows, 1, R.id.id_active_device_name));
        assertEquals(screen.getString(R.string.tv_bt_connect_state_connected), text(rows, 1, R.id.id_active_bt_connect_state));
        assertEquals(screen.getString(R.string.tv_iot_connect_state_online), text(rows, 1, R.id.id_active_iot_connect_state));
        assertEquals("WY200", text(rows, 2, R.id.id_active_device_name));
        assertEquals(screen.getString(R.string.tv_bt_connect_state_disconnected), text(rows, 2, R.id.id_active_bt_connect_state));

        // Delete the spare robot: asked first, then gone from the server and the list.
        row(rows, 2).findViewById(R.id.id_active_device_delete).performClick();
        // The dialog must show the delete notice. Its positive button sends the delete, after
        // which the server keeps only the connected robot's row.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.tv_delete_device_notice),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> ApiServer.user(mail).devices.size() == 1, 5000));
        assertEquals(pool.chipId, ApiServer.user(mail).devices.get(0).get("deviceId"));
        RobotLink.idle(Duration.ofMillis(100));
        // The list drops to the top row plus the one remaining robot.
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("WY450", text(rows, 1, R.id.id_active_device_name));

        // Adding one opens the device search.
        screen.binding.addDeviceButton.performClick();
        // The add button starts the device search.
        assertEquals(ActivityMainNew.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The last robot removed from the account elsewhere: opened again, the list is empty.
        ApiServer.user(mail).devices.clear();
        // A fresh screen against an empty server list shows only the top row and clears
        // DeviceCache.hasDevices.
        ActivityActiveDevice again = Robolectric.buildActivity(ActivityActiveDevice.class).setup().get();
        assertTrue(waitFor(() -> again.adapter.getItemCount() == 1, 5000));
        assertFalse(DeviceCache.DeviceCacheHolder.instance.hasDevices);
    }

    @Test
    public void aNamelessLinkMatchesNoRowAndTheTopRowActsOnNoRobot() throws Exception {
        String mail = signUp();
        // Neither robot is connected. The link gets a device at a fixed address with no name, so
        // no row matches it and row 1 reads disconnected. The finally block clears link.device
        // again for later tests.
        ApiServer.user(mail).devices.add(boundRow(new Robot("WY450")));
        ApiServer.user(mail).devices.add(boundRow(new Robot("WY200")));
        BleConnection link = BleDeviceController.SingletonHolder.INSTANCE.bleConnection;
        link.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        try {
            ActivityActiveDevice screen = Robolectric.buildActivity(ActivityActiveDevice.class).setup().get();
            assertTrue(waitFor(() -> screen.adapter.getItemCount() == 3, 5000));
            RecyclerView rows = screen.binding.recyclerView;
            RobotLink.idle(Duration.ofMillis(100));
            assertEquals(screen.getString(R.string.tv_bt_connect_state_disconnected), text(rows, 1, R.id.id_active_bt_connect_state));

            // The holder that showed row 2 comes back for row 0, as RecyclerView recycles it.
            RecyclerView.ViewHolder holder = rows.getChildViewHolder(row(rows, 2));
            // Binding row 0 into the holder that showed a robot checks that the top row's delete
            // button is rebound to act on nothing, so no dialog appears.
            screen.adapter.bindViewHolder(holder, 0);
            holder.itemView.findViewById(R.id.id_active_device_delete).performClick();
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            link.device = null;
        }
    }

    @Test
    public void calibrationSendsDataPoint14AndShowsTheRobotsAnswer() throws Exception {
        Robot robot = connected("WY450");
        // dp14Value is reset first so the frame sent does not depend on an earlier test.
        SettingsConfig.getInstance().dp14Value = 0;
        ActivityActiveDevice screen = Robolectric.buildActivity(ActivityActiveDevice.class).setup().get();
        // The button shows the running text straight away. The frame the robot last received for
        // 0x04 must match the array byte for byte.
        screen.calibrateSensorButton.performClick();
        assertEquals(screen.getString(R.string.tv_calibrate_sensor_running), screen.calibrateSensorButton.getText().toString());
        assertArrayEquals(new byte[]{(byte) 0xAA, 0x55, 0, 4, 5, 0, 14, 4, 1, 0, 0, 27}, robot.last(0x04));
        // Half a second of looper time lets the robot answer. A calibration count of 1 means
        // exactly one request, and the footer then shows done while the button text returns to
        // normal.
        RobotLink.idle(Duration.ofMillis(500));
        assertEquals(1, robot.calibration);
        assertEquals(screen.getString(R.string.tv_calibrate_sensor_done), screen.binding.footerText.getText().toString());
        assertEquals(screen.getString(R.string.tv_calibrate_sensor), screen.calibrateSensorButton.getText().toString());
    }

    /** The row the server keeps for a robot bound to the account. */
    private static Map<String, String> boundRow(Robot robot) {
        // bleName keeps the part of the robot's name after its first dash. For example, "AB-12"
        // gives "12", and a name with no dash is kept whole, because indexOf returns -1 and
        // substring(0) keeps everything.
        Map<String, String> row = new LinkedHashMap<>();
        row.put("deviceId", robot.chipId);
        row.put("deviceName", robot.model);
        row.put("deviceType", robot.model);
        row.put("bleName", robot.name.substring(robot.name.indexOf('-') + 1));
        return row;
    }

    /** The row at this position, scrolled into the (small) screen. */
    private static View row(RecyclerView rows, int position) {
        // scrollToPosition only takes effect on the next layout pass, so the short idle lays the
        // row out before its holder is looked up. A position still not laid out gives null and a
        // NullPointerException.
        rows.scrollToPosition(position);
        RobotLink.idle(Duration.ofMillis(50));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Every read scrolls first, so several rows can be read in turn on the small screen.
     */
    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }
}
