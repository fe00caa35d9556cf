/*
 * Checks, under Robolectric, that the cloud client's session reaches a Robot through the MQTT
 * broker without blocking its caller, and that it stops when the network is lost and resumes when
 * it returns. The test fakes the network by calling NetworkStateCallback by hand. It works through
 * the client, SettingsConfig and the BLE controller, each taken from a shared instance. The steps
 * must run in this order: go online, hold the client's lock, query, set a value, lose the network,
 * then regain it.
 */
package com.wy.winnygo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.device.ui.SettingsConfig;
import app.handlers.NetworkStateCallback;
import app.user.DeviceCache;
import ble.BleDeviceController;
import host.Robot;
import host.RobotCloud;

@RunWith(RobolectricTestRunner.class)
public class CloudClientTest {

    @Test
    public void sessionRunsOnTheBrokerOffTheCallersThreadAndEndsWhenTheNetworkIsGone() throws Exception {
        Robot.bluetoothOn();
        Robot robot = new Robot("WY200");
        RobotCloud cloud = robot.online();
        // The first query has to bring this 240 back into SettingsConfig.
        robot.delayTime = 240;
        // The client addresses the robot by the id cached here, and the command topic checked
        // below ends in the same id.
        DeviceCache.DeviceCacheHolder.instance.setDeviceId(robot.deviceId());
        Network wifi = ShadowNetwork.newInstance(7);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        // The network is marked validated, and the same wifi and capabilities objects are offered
        // again later to bring it back.
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        NetworkStateCallback network = new NetworkStateCallback(null);
        network.onCapabilitiesChanged(wifi, validated);
        CloudClient client = CloudClient.CloudClientHolder.instance;
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;

        // The session's steps wait for the broker on their own thread: holding their lock holds
        // them back, not the caller.
        synchronized (client.lock) {
            client.startSession();
            client.startOtaNotices();
            client.sendQueryCmd(16);
            Thread.sleep(300);
            // After 300 ms with the lock held and nothing at the robot, the three calls have
            // returned without anything being sent yet.
            assertTrue(cloud.received.isEmpty());
        }
        // Once the lock is released the query goes through, and the robot's 240 shows up in
        // SettingsConfig.
        waitFor(() -> SettingsConfig.getInstance().delayTime == 240);
        controller.setDelayTime(300);
        waitFor(() -> robot.delayTime == 300);
        // 300 is 0x12C, so data point 16 (type 2, 4 bytes) travels little-endian as 2c010000 in a
        // cmd 4 message. The ts value after it is left unchecked.
        assertTrue(commands(cloud).get(0).startsWith("/device/DATA/recv_transparent_cmd_data/" + robot.deviceId()
                + " {\"cmd\":4,\"dp\":[{\"id\":16,\"type\":2,\"len\":4,\"data\":\"2c010000\"}],\"ts\":"));

        // After onLost the value 360 must not reach the robot: once the MQTT client reports
        // disconnected, delayTime is still 300 and the robot has taken only one command.
        network.onLost(wifi);
        controller.setDelayTime(360);
        waitFor(() -> !client.mqttClient.isConnected());
        assertEquals(300, robot.delayTime);
        assertEquals(1, commands(cloud).size());

        // The robot's value is changed directly to 480, so seeing 480 in SettingsConfig proves
        // that a new session ran a fresh query.
        network.onCapabilitiesChanged(wifi, validated);
        robot.delayTime = 480;
        client.sendQueryCmd(16);
        waitFor(() -> SettingsConfig.getInstance().delayTime == 480);
        // Leaves the broker so that the robot does not linger into later tests.
        robot.offline();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 100 ms for at most 100 rounds, about ten seconds. It then asserts once more,
        // so a timeout fails the test instead of returning silently.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The commands the robot took (queries from other screens' pollers may come in between). */
    private static List<String> commands(RobotCloud cloud) {
        List<String> commands = new ArrayList<>();
        for (String message : cloud.received) {
            // Only messages on the command topic count, whatever else the robot recorded.
            if (message.startsWith("/device/DATA/recv_transparent_cmd_data/")) {
                commands.add(message);
            }
        }
        return commands;
    }
}
