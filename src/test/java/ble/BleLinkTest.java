package ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityMainNew;

import java.time.Duration;
import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.device.ui.DeviceStatus;
import app.device.ui.SettingsConfig;
import host.Robot;

/**
 * A fixed screen size, so the list rows are laid out and can be tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BleLinkTest {

    /**
     * Over a link made on the robot list: the robot asks for the time and gets it; the app's
     * writes reach the robot and its answers land in SettingsConfig; its own reports land too.
     */
    @Test
    public void writesReachTheRobotAndItsReportsLand() {
        // Scan and connect need these permissions granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        Robot.bluetoothOn();
        Robot robot = Robot.inRange("WY300");
        ActivityMainNew activity = Robolectric.buildActivity(ActivityMainNew.class).setup().get();
        // One second for the scan to fill the robot list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.recyclerView.getChildAt(0)
                .findViewById(R.id.id_tv_search_device_list_item_new_device_name).performClick();
        // Two seconds for the link and the robot's time request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        assertTrue(controller.isConnected());
        // The robot's clock was set from the phone's time, within a minute.
        assertTrue(Duration.between(robot.clock, LocalDateTime.now()).abs().getSeconds() < 60);

        controller.setCleanMode(4);
        controller.setIntervalTimeCleaning(1, 3, 9);
        // Runs the robot's answers, so they reach SettingsConfig before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, robot.cleanMode);
        assertEquals(4, SettingsConfig.getInstance().cleanMode);
        assertEquals(3, SettingsConfig.getInstance().intervalDays);

        robot.batteryState = 1;
        robot.batteryLevel = 33;
        robot.imu[3] = -42;
        robot.report(50);
        robot.report(35);
        // Delivers both reports before their values are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, SettingsConfig.getInstance().chargingState);
        assertEquals(33, SettingsConfig.getInstance().batteryLevel);
        assertEquals(-42, DeviceStatus.Holder.INSTANCE.gyroX);
    }
}
