/*
 * Drives the manual-mode screen under Robolectric against a simulated robot from RobotLink and
 * checks what the robot receives. Each test first connects a robot or brings one online. It then
 * calls open, which fills the shared screen and rocker fields. After that, touch feeds motion
 * events at positions worked out from the rocker's laid-out size. As the assertions show, each
 * joystick axis reaches the robot as a value from 0 to 200, with 100 at rest, and each test
 * destroys the activity at its end.
 */
package com.wy.winnygo.activity;

import static com.wy.winnygo.activity.RobotLink.drives;
import static com.wy.winnygo.activity.RobotLink.idle;
import static com.wy.winnygo.activity.RobotLink.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.wy.winnygo.R;
import com.wy.winnygo.network.CloudClient;

import app.net.AppState;
import host.Robot;

@RunWith(RobolectricTestRunner.class)
public class ActivityManualModeTest {

    /**
     * Set by open and used by each test to destroy the activity once it is done.
     */
    private ActivityController<ActivityManualMode> screen;
    private RockerView rocker;

    /**
     * Builds and starts the activity, then idles so the layout runs; the width check guards
     * centreX and centreY, which would both be zero on a view that was never laid out.
     */
    private ActivityManualMode open() {
        screen = Robolectric.buildActivity(ActivityManualMode.class).setup();
        idle();
        ActivityManualMode activity = screen.get();
        rocker = activity.findViewById(R.id.id_rocker_manual_mode);
        assertTrue(rocker.getWidth() > 0);
        return activity;
    }

    private float centreX() {
        return rocker.getWidth() / 2f;
    }

    private float centreY() {
        return rocker.getHeight() / 2f;
    }

    @Test
    public void drivesWithThePumpOnAndExitsToStandby() {
        Robot robot = RobotLink.connected("WY450");
        ActivityManualMode activity = open();

        // The pump must be on before the joystick drives; the robot records this as cleanArea 1.
        activity.findViewById(R.id.id_bt_manual_mode_pump).performClick();
        idle();
        assertEquals(1, robot.cleanArea);

        // At the right edge the touch X equals the rocker's width, which the robot receives as X
        // 200, while Y stays at its resting 100.
        touch(rocker, MotionEvent.ACTION_DOWN, rocker.getWidth(), centreY()); // full right
        assertEquals(200, robot.moveX);
        assertEquals(100, robot.moveY);
        // Moving to the top edge swaps the axes: Y becomes 200, X falls back to 100, and the info
        // label shows the same pair.
        touch(rocker, MotionEvent.ACTION_MOVE, centreX(), 0); // full ahead
        assertEquals(100, robot.moveX);
        assertEquals(200, robot.moveY);
        assertEquals("Info:  X: 100 Y: 200",
                ((TextView) activity.findViewById(R.id.id_tv_manual_mode_info)).getText().toString());

        // Releasing returns both axes to 100, the stop value the other tests count.
        touch(rocker, MotionEvent.ACTION_UP, centreX(), 0);
        assertEquals(100, robot.moveX);
        assertEquals(100, robot.moveY);

        // Standby puts the robot into running mode 1.
        activity.findViewById(R.id.id_bt_manual_mode_standby).performClick();
        idle();
        assertEquals(1, robot.runningMode);
        screen.destroy();
    }

    @Test
    public void theJoystickDoesNotDriveBeforeThePumpStarts() {
        Robot robot = RobotLink.connected("WY450");
        open();

        // Touching and releasing without the pump must leave the robot with no drive frames, only
        // the toast.
        touch(rocker, MotionEvent.ACTION_DOWN, 0, centreY());
        touch(rocker, MotionEvent.ACTION_UP, 0, centreY());
        // Ten seconds of looper time would let any queued stop frames go out, so an empty list
        // means none were ever scheduled.
        RobotLink.idle(Duration.ofSeconds(10));

        assertEquals(0, drives(robot).size());
        assertEquals(screen.get().getString(R.string.toast_manual_mode_start_pump), ShadowToast.getTextOfLatestToast());
        screen.destroy();
    }

    @Test
    public void releasingSendsStopFiveTimesUntilTheNextTouch() {
        Robot robot = RobotLink.connected("WY450");
        ActivityManualMode activity = open();
        activity.findViewById(R.id.id_bt_manual_mode_pump).performClick();

        // Full left is X 0 at Y 100, the first entry in the drive list checked below.
        touch(rocker, MotionEvent.ACTION_DOWN, 0, centreY()); // full left
        touch(rocker, MotionEvent.ACTION_UP, 0, centreY());
        // Within 1919 ms of looper time the drive and two of the release stops have been sent.
        RobotLink.idle(Duration.ofMillis(1919));
        assertEquals(3, drives(robot).size()); // the drive and two stops
        // Touching again drops the stops still to come.
        touch(rocker, MotionEvent.ACTION_DOWN, centreX(), rocker.getHeight());
        // After ten more seconds only the new drive, {100, 0} for the bottom edge, has been added,
        // so the three remaining stops from the first release never arrive.
        RobotLink.idle(Duration.ofSeconds(10));
        assertEquals(4, drives(robot).size());

        touch(rocker, MotionEvent.ACTION_UP, centreX(), rocker.getHeight());
        // This release lets all five stops go out. That makes one drive and two stops, then one
        // drive and five stops, nine frames in all.
        RobotLink.idle(Duration.ofSeconds(30));
        List<int[]> drives = drives(robot);
        assertEquals(9, drives.size());
        assertArrayEquals(new int[]{0, 100}, drives.get(0));
        assertArrayEquals(new int[]{100, 0}, drives.get(3));
        for (int i : new int[]{1, 2, 4, 5, 6, 7, 8}) {
            assertArrayEquals(new int[]{100, 100}, drives.get(i));
        }
        screen.destroy();
    }

    @Test
    public void withoutBluetoothThePumpStartsThroughTheCloud() throws Exception {
        // Bluetooth is on but no robot is connected over it, so the pump command can only travel
        // through the cloud.
        Robot.bluetoothOn();
        Robot robot = new Robot("WY450");
        robot.online();
        // The phone is online and bound to this robot.
        AppState.InstanceHolder.instance.enabled = true;
        CloudClient.CloudClientHolder.instance.deviceId = robot.deviceId();
        ActivityManualMode activity = open();

        activity.findViewById(R.id.id_bt_manual_mode_pump).performClick();
        // The cloud reply arrives on another thread. Each round therefore advances the main looper
        // by 100 ms and also sleeps 100 ms of real time, for up to about ten seconds in all.
        for (int i = 0; i < 100 && robot.cleanArea == 0; i++) {
            RobotLink.idle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals(1, robot.cleanArea);
        robot.offline();
        screen.destroy();
    }
}
