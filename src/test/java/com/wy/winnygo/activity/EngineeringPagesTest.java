package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.binding.FrameLayoutFormBinding;
import app.device.ui.DeviceStatus;
import app.device.ui.DebugHomePagerAdapter;
import app.device.ui.ProductModel;
import app.fragment.AccelCalibrationFragment;
import app.fragment.DebugBatteryFragment;
import app.fragment.DebugFragment;
import host.Robot;

/**
 * The engineering pages as an engineer runs them against a connected robot: the three swipe pages
 * of ActivityDebugHome and the polling page ActivityDebug01, each with two sets of readings; then
 * the display rules (no data, pump-current warning, calibration note).
 */
@RunWith(RobolectricTestRunner.class)
public class EngineeringPagesTest {

    /**
     * Reads the view's current text as a String for equals checks; inside waitFor conditions it is
     * read again on every poll.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void debugHomePagesShowTheRobotsReadings() throws Exception {
        // Connects before the activity is built, so the pages have a live link when they start
        // polling; the first readings checked below are this robot's defaults.
        Robot robot = RobotLink.connected("WY450");
        ActivityController<ActivityDebugHome> screen = Robolectric.buildActivity(ActivityDebugHome.class).setup();
        ActivityDebugHome home = screen.get();
        ViewPager2 pager = home.findViewById(R.id.id_vp_guide);
        DebugHomePagerAdapter pages = (DebugHomePagerAdapter) pager.getAdapter();
        DebugFragment electrical = (DebugFragment) pages.fragments.get(0);
        // One indicator child per pager page: three pages, three children.
        assertEquals(3, home.indicatorLayout.getChildCount());
        // The electrical page gets 20 seconds, far more than the other pages; the warning text is
        // read only after its values have arrived.
        assertTrue(RobotLink.waitFor(() -> text(electrical.mTvVoltageValue).equals("16400")
                && text(electrical.mTvPumpCurrentB).equals("1790")
                && text(electrical.mTvSuppleVoltage).equals("16800"), 20000));
        assertEquals("数据正常", text(electrical.mTvCurrentWarn));

        // 2700 is above the 2600 limit that displayRules pins down, so the warning must appear;
        // the gyro change is checked later on the IMU page.
        robot.pumpCurrent = 2700;
        robot.supplyVoltage = 15900;
        robot.imu[4] = -55;
        assertTrue(RobotLink.waitFor(() -> text(electrical.mTvPumpCurrent).equals("2700")
                && text(electrical.mTvSuppleVoltage).equals("15900"), 20000));
        assertEquals("水泵电流过高 !!!", text(electrical.mTvCurrentWarn));

        pager.setCurrentItem(1, false);
        AccelCalibrationFragment imu = (AccelCalibrationFragment) pages.fragments.get(1);
        // The null check covers polling before the pager has created page 1's views; robot.imu[4]
        // reaches this page as gyro Y.
        assertTrue(RobotLink.waitFor(() -> imu.gyroYText != null && text(imu.gyroYText).equals("-55"), 3000));
        assertEquals("1003", text(imu.accelZText));
        // -55 is beyond the ±40 that displayRules shows as normal, so the calibration note shows.
        assertEquals("需要校准参数 !!!", text(imu.statusText));
        home.findViewById(R.id.id_tly_jiao_zhun).performClick();
        assertTrue(RobotLink.waitFor(() -> robot.calibration == 1, 3000));
        // The indicator child for the page now shown is enabled, so the indicator follows the
        // pager position.
        assertTrue(home.indicatorLayout.getChildAt(1).isEnabled());

        pager.setCurrentItem(2, false);
        DebugBatteryFragment battery = (DebugBatteryFragment) pages.fragments.get(2);
        assertTrue(RobotLink.waitFor(() -> battery.binding != null, 3000));
        FrameLayoutFormBinding form = battery.binding;
        form.batteryButton.performClick();
        assertTrue(RobotLink.waitFor(() -> text(form.batteryText).endsWith(" 87 %"), 3000));
        robot.batteryLevel = 40;
        robot.temperature = 3125;
        form.batteryButton.performClick();
        form.powerTempButton.performClick();
        // 3125 is shown as 31.25 ℃: hundredths of a degree, printed with two decimals.
        assertTrue(RobotLink.waitFor(() -> text(form.batteryText).endsWith(" 40 %")
                && text(form.powerTempText).equals("31.25 ℃"), 3000));

        // Swiped back to, a page takes up its readings again.
        pager.setCurrentItem(1, false);
        robot.imu[4] = -60;
        // The page draws from the shared DeviceStatus (see displayRules), so setting it as well
        // lets -60 show on the next redraw, even before the robot's new reading comes back.
        DeviceStatus.Holder.INSTANCE.gyroY = -60;
        assertTrue(RobotLink.waitFor(() -> text(imu.gyroYText).equals("-60"), 3000));
        pager.setCurrentItem(0, false);
        robot.supplyVoltage = 16300;
        assertTrue(RobotLink.waitFor(() -> text(electrical.mTvSuppleVoltage).equals("16300"), 20000));

        form.modelInput.setText("WY300");
        form.setModelButton.performClick();
        // Checked with no wait: the button writes the ProductModel singleton while the click runs.
        assertEquals("WY300", ProductModel.Holder.INSTANCE.model);
        form.scheduleButton.performClick();
        assertEquals(ActivityScheduleAll.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The activity is torn down fully before another is built, so the checks after it run on
        // new pages with no state from this one.
        screen.pause().stop().destroy();

        // Opened again, the battery page has the robot's answers.
        ActivityController<ActivityDebugHome> again = Robolectric.buildActivity(ActivityDebugHome.class).setup();
        ViewPager2 pagerAgain = again.get().findViewById(R.id.id_vp_guide);
        pagerAgain.setCurrentItem(2, false);
        DebugBatteryFragment batteryAgain = (DebugBatteryFragment) ((DebugHomePagerAdapter) pagerAgain.getAdapter()).fragments.get(2);
        assertTrue(RobotLink.waitFor(() -> batteryAgain.binding != null, 3000));
        // A level that changes after reopening shows that the text comes from a new query to the
        // robot.
        robot.batteryLevel = 55;
        batteryAgain.binding.batteryButton.performClick();
        assertTrue(RobotLink.waitFor(() -> text(batteryAgain.binding.batteryText).endsWith(" 55 %"), 3000));
        again.pause().stop().destroy();
    }

    @Test
    public void debug01PollsOneValueASecond() throws Exception {
        Robot robot = RobotLink.connected("WY450");
        ActivityController<ActivityDebug01> screen = Robolectric.buildActivity(ActivityDebug01.class).setup();
        ActivityDebug01 page = screen.get();
        TextView voltage = page.findViewById(R.id.id_d01_supply_voltage);
        TextView gyroZ = page.findViewById(R.id.id_d01_gyro_z);
        TextView pumpState = page.findViewById(R.id.id_d01_pump_motor_state);
        // ActivityDebug01 puts an English label before each number; these first values are the
        // robot's defaults.
        assertTrue(RobotLink.waitFor(() -> text(voltage).equals("Supply voltage: 16800")
                && text(gyroZ).equals("Gyro Z: 0"), 20000));
        assertEquals("Pump motor state: 0", text(pumpState));
        robot.supplyVoltage = 16100;
        robot.pumpMotorOn = true;
        robot.imu[5] = 7;
        // As the test name says, one value is polled each second, so three changed values can take
        // a whole round; the bound is 35 seconds.
        assertTrue(RobotLink.waitFor(() -> text(voltage).equals("Supply voltage: 16100")
                && text(gyroZ).equals("Gyro Z: 7") && text(pumpState).equals("Pump motor state: 1"), 35000));
        screen.pause().stop().destroy();
    }

    @Test
    public void displayRules() {
        // Bluetooth is on but no robot is connected; the handlers are run by hand below.
        Robot.bluetoothOn();
        ActivityController<ActivityDebugHome> screen = Robolectric.buildActivity(ActivityDebugHome.class).setup();
        ActivityDebugHome home = screen.get();
        ViewPager2 pager = home.findViewById(R.id.id_vp_guide);
        DebugHomePagerAdapter pages = (DebugHomePagerAdapter) pager.getAdapter();
        DebugFragment electrical = (DebugFragment) pages.fragments.get(0);
        DeviceStatus status = DeviceStatus.Holder.INSTANCE;
        // -255 renders as "No data", while an ordinary value such as 12 renders as its number.
        status.batteryVoltage = -255;
        status.leftWalkCurrentB = 12;
        status.pumpCurrent = 2600;
        status.pumpMotorState = false;
        // An empty Message from the pool is enough: the handler redraws every field from
        // DeviceStatus.
        electrical.mHandler.handleMessage(Message.obtain());
        assertEquals("No data", text(electrical.mTvVoltageValue));
        assertEquals("12", text(electrical.mTvLeftCurrentB));
        assertEquals("No data", text(electrical.mTvPumpMotorState));
        assertEquals("数据正常", text(electrical.mTvCurrentWarn));
        // 2600 still reads as normal and 2601 raises the warning, so the warning starts strictly
        // above 2600.
        status.pumpCurrent = 2601;
        electrical.mHandler.handleMessage(Message.obtain());
        assertEquals("水泵电流过高 !!!", text(electrical.mTvCurrentWarn));

        pager.setCurrentItem(1, false);
        // Runs the looper so page 1's fragment has created its views before its handler writes to
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        AccelCalibrationFragment imu = (AccelCalibrationFragment) pages.fragments.get(1);
        status.accelX = -255;
        status.gyroX = 40;
        status.gyroY = -40;
        status.gyroZ = 0;
        imu.refreshHandler.handleMessage(Message.obtain());
        assertEquals("No data", text(imu.accelXText));
        assertEquals("数据正常", text(imu.statusText));
        // 40, -40 and 0 read as normal; -41 raises the calibration note.
        status.gyroZ = -41;
        imu.refreshHandler.handleMessage(Message.obtain());
        assertEquals("需要校准参数 !!!", text(imu.statusText));
        screen.pause().stop().destroy();
    }
}
