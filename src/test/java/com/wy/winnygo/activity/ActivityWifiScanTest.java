/*
 * Checks the Wi-Fi screen in two parts. First, each robot button sends its command frame over the
 * connection RobotLink sets up. Second, the phone scan lists the phone's own networks in
 * ActivityGetWifiList, where a tap passes the chosen name on. Robot commands are compared in
 * arrival order after commands drops frames from other sources. The phone part drives
 * Robolectric's WifiManager shadow and a scan-results broadcast.
 */
package com.wy.winnygo.activity;

import static com.wy.winnygo.activity.RobotLink.connected;
import static com.wy.winnygo.activity.RobotLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.ApiServer;
import host.Robot;

@RunWith(RobolectricTestRunner.class)
public class ActivityWifiScanTest {

    /** The app reads the API's address once, when its network classes load. */
    @Before
    public void startApi() throws Exception {
        ApiServer.start();
    }

    @Test
    public void eachButtonSendsItsFrameAndThePhoneScanOpensTheNetworkList() throws Exception {
        Robot robot = connected("WY450");
        ActivityWifiScan page = Robolectric.buildActivity(ActivityWifiScan.class).setup().get();

        page.binding.robotWifiListButton.performClick();
        page.binding.wifiStateButton.performClick();
        page.binding.wifiConnectButton.performClick();
        page.binding.wifiDisconnectButton.performClick();
        page.binding.wifiSequenceButton.performClick();
        // The five clicks yield seven commands ending with 0x03, so waiting up to five seconds for
        // that frame waits for the whole run.
        assertTrue(waitFor(() -> robot.last(0x03) != null, 5000));
        assertEquals(Arrays.asList(0x2D, 0x2C, 0x2E, 0x2F, 0x2A, 0x2B, 0x03), commands(robot));
        assertEquals("examplecorp", robot.password);

        // The phone's own scan: its networks, not the robot's, are listed and picked from.
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // These two results, in this order, are what the phone scan should list.
        shadowOf(wifi).setScanResults(Arrays.asList(network("PhoneNet"), network("Upstairs")));
        page.binding.phoneScanButton.performClick();
        // Waits up to three seconds until a scan-results broadcast shows up among those the
        // application has sent.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(i.getAction())), 3000));
        // The system reports fresh results.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        // Idling delivers the broadcast sent just above, after which the page has started the list
        // screen.
        RobotLink.idle();
        Intent toList = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityGetWifiList.class.getName(), toList.getComponent().getClassName());
        ActivityGetWifiList list = Robolectric.buildActivity(ActivityGetWifiList.class, toList).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        // A further 100 ms lets the list fill from the scan results.
        RobotLink.idle(Duration.ofMillis(100));
        assertEquals(2, rows.getAdapter().getItemCount());
        // Adapter position 1 holds Upstairs, the second scan result.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_tv_wifi_gotten_list_ssid).performClick();
        assertEquals("Upstairs", shadowOf(list).getNextStartedActivity().getStringExtra("wifi_gotten_name"));
    }

    /** The robot's Wi-Fi commands in the order it took them (the clock's time frames aside). */
    private static List<Integer> commands(Robot robot) {
        // Collects byte 3 of each received frame except the two kinds noted below; masking with
        // 0xff keeps bytes above 0x7F positive.
        List<Integer> commands = new ArrayList<>();
        for (byte[] frame : robot.received) {
            // Leaving out the robot's time sync and the queries of other screens' pollers.
            if (frame[3] != 0x1C && frame[3] != 0x09) {
                commands.add(frame[3] & 0xff);
            }
        }
        return commands;
    }

    /**
     * Makes a scan result with only its SSID set, which is all the list needs to show a name.
     */
    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }
}
