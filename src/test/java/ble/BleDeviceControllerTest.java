package ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wy.winnygo.activity.ActivityWifiConfigProgress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device.ui.SettingsConfig;
import app.handlers.WifiConfigProgressHolder;
import app.user.DeviceCache;
import host.Robot;

/** The rules parseBleData reads the robot's frames by. */
@RunWith(RobolectricTestRunner.class)
public class BleDeviceControllerTest {
    BleDeviceController controller;
    SettingsConfig settings;

    @Before
    public void setUp() {
        // Bluetooth is on before the controller is first used.
        Robot.bluetoothOn();
        controller = BleDeviceController.SingletonHolder.INSTANCE;
        settings = SettingsConfig.getInstance();
    }

    /** A frame carries the low byte of the sum of the bytes before it; a wrong sum is dropped. */
    @Test
    public void checksumDecidesWhetherAFrameIsRead() {
        // Data point 1 (clean mode); the last payload byte is the value 3.
        byte[] cleanMode3 = Robot.frame(0x05, new byte[]{1, 4, 1, 3});
        controller.parseBleData(cleanMode3);
        assertEquals(3, settings.cleanMode);

        byte[] cleanMode5 = Robot.frame(0x05, new byte[]{1, 4, 1, 5});
        // Bumping the checksum byte breaks the sum; the frame is dropped and clean mode stays 3
        // from the frame before.
        cleanMode5[cleanMode5.length - 1]++;
        controller.parseBleData(cleanMode5);
        assertEquals(3, settings.cleanMode);
    }

    /**
     * Several data points in one report are told apart by the payload length: 46 bytes hold data
     * points 0, 1, 2, 15, 16 and 72 to 76; 20 bytes hold the five path modes.
     */
    @Test
    public void bulkReportsAreReadByLength() {
        Robot robot = new Robot("WY350");
        robot.runningMode = 2;
        robot.cleanMode = 4;
        robot.cleanTime = 300;
        robot.wallPath = 12;
        // A cmd 0x09 request for ten data points; the reply carries the 46-byte payload plus 7
        // frame bytes, so 53.
        byte[] needData = robot.answer(Robot.frame(0x09, new byte[]{0, 1, 2, 15, 16, 72, 73, 74, 75, 76})).get(0);
        assertEquals(53, needData.length);
        controller.parseBleData(needData);
        assertEquals(2, settings.runningMode);
        assertEquals(4, settings.cleanMode);
        assertEquals(300, settings.cleanTime);
        assertEquals(12, settings.wallPathMode);

        robot.muxPath = 21;
        byte[] paths = robot.answer(Robot.frame(0x09, new byte[]{72, 73, 74, 75, 76})).get(0);
        // The five path modes: 20 payload bytes plus 7, so 27.
        assertEquals(27, paths.length);
        controller.parseBleData(paths);
        assertEquals(21, settings.muxPathMode);
    }

    /** Interval hours travel in one byte: 7 days (168 h) read back as 7, in both report forms. */
    @Test
    public void intervalDaysAboveFiveReadBackPositive() {
        // 168 goes as a signed byte (-88); read unsigned it is 168 h, so 7 days and hour 9.
        controller.parseBleData(Robot.frame(0x05, new byte[]{19, 0, 3, 1, (byte) 168, 9}));
        assertEquals(7, settings.intervalDays);
        assertEquals(9, settings.intervalHour);

        // The long form: copyOfRange from 6 puts index 30 at payload offset 24; 216 h is 9 days,
        // hour 6.
        byte[] part01 = new byte[100];
        part01[30] = 1;
        part01[31] = (byte) 216;
        part01[32] = 6;
        byte[] frame = Robot.frame(0x05, java.util.Arrays.copyOfRange(part01, 6, 99));
        controller.parseBleData(frame);
        assertEquals(9, settings.intervalDays);
        assertEquals(6, settings.intervalHour);
    }

    /** The device-info reply gives the chip id (24 hex digits) and the model by its code. */
    @Test
    public void deviceInfoGivesChipIdAndModel() {
        Robot robot = new Robot("WY200");
        DeviceCache.DeviceCacheHolder.instance.setDeviceBound(true);
        controller.connectionListener = new WifiConfigProgressHolder(
                Robolectric.buildActivity(ActivityWifiConfigProgress.class).create().get());
        // The 0x01 reply carries the chip id and the model code.
        controller.parseBleData(robot.answer(Robot.frame(0x01, new byte[]{1})).get(0));
        assertEquals(robot.chipId, settings.chipsetUuid);
        assertEquals(robot.chipId, DeviceCache.DeviceCacheHolder.instance.getDeviceId());
        assertEquals("WY200", DeviceCache.DeviceCacheHolder.instance.productModel);
    }

    /** The Wi-Fi list: a count, then per network its signal and a zero-padded 34-byte name. */
    @Test
    public void wifiListGivesNetworksWithSignal() {
        Robot robot = new Robot("WY450");
        controller.parseBleData(robot.answer(Robot.frame(0x2D, new byte[0])).get(0));
        assertEquals(3, settings.wifiList.size());
        assertEquals("HomeNet", settings.wifiList.get(0).ssid);
        // Signal is kept signed.
        assertEquals(-48, settings.wifiList.get(0).rssi);
        assertEquals("Cafe Guest", settings.wifiList.get(2).ssid);
        assertTrue(settings.wifiListReady);
    }
}
