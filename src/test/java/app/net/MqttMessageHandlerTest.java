package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.ui.SettingsConfig;

/**
 * messageArrived on real topics: a data report writes SettingsConfig, and a bad message changes
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttMessageHandlerTest {

    private static final String REPORTS = "/device/DATA/send_transparent_data/handler-test";
    private static final String OTA = "/device/OTA/notify_ready_to_update/handler-test";

    private final MqttMessageHandler handler = new MqttMessageHandler(null);
    private final SettingsConfig config = SettingsConfig.getInstance();

    private void arrive(String topic, String text) throws Exception {
        handler.messageArrived(topic, new MqttMessage(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String report(int id, String data) {
        // A cmd 5 report with one data point; data is the value as hex text.
        return "{\"cmd\":5,\"dp\":[{\"id\":" + id + ",\"type\":0,\"len\":0,\"data\":\"" + data + "\"}],\"ts\":1}";
    }

    @Test
    public void eachDataPointLandsInItsSetting() throws Exception {
        // Hex data is least significant byte first: "96000000" is 0x96, so 150; "2c010000" is
        // 0x012c, so 300.
        Object[][] rows = {
                // data point, its data as the robot sends it (value bytes, least significant
                // first), the setting, the value
                {0, "02", "runningMode", 2},
                {1, "03", "cleanMode", 3},
                {2, "01", "poolShape", 1},
                {5, "96000000", "poolDepth", 150},
                {7, "02", "floorType", 2},
                {8, "2d000000", "customFloorAngle", 45},
                {14, "0001", "dp14Value", 1},
                {14, "01", "dp14Value", 0},
                {15, "2c010000", "cleanTime", 300},
                {16, "b4000000", "delayTime", 180},
                {19, "01a808", "intervalDays", 7},
                {19, "01a808", "intervalHour", 8},
                {72, "01", "waterLineMode", 1},
                {73, "02", "floorPathMode", 2},
                {74, "0b", "wallPathMode", 11},
                {74, "05", "wallPathMode", 0},
                {75, "15", "muxPathMode", 21},
                {76, "1f", "fullPathMode", 31},
        };
        for (Object[] row : rows) {
            // Set to -1 first, so a row whose value is never written fails; rows expecting 0 need
            // the handler to write 0.
            SettingsConfig.class.getField((String) row[2]).setInt(config, -1);
            arrive(REPORTS, report((Integer) row[0], (String) row[1]));
            // The message names the data point and data, since many rows share one assert.
            assertEquals("dp " + row[0] + " " + row[1], row[3], SettingsConfig.class.getField((String) row[2]).getInt(config));
        }
    }

    @Test
    public void weeklyReservationsTakeAStartAndADurationDigitADay() throws Exception {
        // The mask (days 0 and 2), then each day's start digit and duration digit.
        arrive(REPORTS, report(77, "51a2b3c4d5e6f70"));
        // Each pair after the mask is a day's start digit then duration digit, in hex: "1a" gives
        // 1 and 10, the last day's "70" gives 7 and 0.
        int[][] days = {{1, 10}, {2, 11}, {3, 12}, {4, 13}, {5, 14}, {6, 15}, {7, 0}};
        for (int day = 0; day < 7; day++) {
            // Bit d of the mask 5 (binary 101) sets day d.
            assertEquals(day == 0 || day == 2, config.weekReservations.get(day).reservationSet);
            assertEquals(days[day][0], config.weekReservations.get(day).mHour);
            assertEquals(days[day][1], config.weekReservations.get(day).mMinute);
        }
    }

    @Test
    public void badMessagesChangeNothing() throws Exception {
        // Known values first, so any write from a bad message shows in the asserts below.
        config.cleanMode = 3;
        config.otaUpdateAvailable = false;
        String[][] bad = {
                {REPORTS, ""}, {REPORTS, "null"}, {REPORTS, "{\"cmd\":5,\"dp\":[{\"id\":1,\"da"},
                {REPORTS, report(1, "zz")}, {OTA, ""}, {OTA, "null"}, {OTA, "{\"totalNum\":"},
        };
        for (String[] message : bad) {
            try {
                arrive(message[0], message[1]);
            } catch (RuntimeException dropped) {
                // Thrown to the MQTT client, which drops the connection; the session's next step
                // connects again.
            }
        }
        assertEquals(3, config.cleanMode);
        assertFalse(config.otaUpdateAvailable);
    }
}
