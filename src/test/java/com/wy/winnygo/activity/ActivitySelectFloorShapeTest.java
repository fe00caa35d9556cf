/*
 * Walks from the pool shape screen to the floor settings and checks each value the connected robot
 * receives. Depth goes out as the slider's progress times 100, the floor type as 0 for flat and 1
 * for custom, and the slope angle as set. Choosing custom opens ActivityCustomFloorShape, which is
 * built here from the started intent. The first floor screen stays usable for the final flat
 * choice.
 */
package com.wy.winnygo.activity;

import static com.wy.winnygo.activity.RobotLink.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.wy.winnygo.R;

import host.Robot;

@RunWith(RobolectricTestRunner.class)
public class ActivitySelectFloorShapeTest {

    @Test
    public void setsTheDepthAndASlopedThenFlatFloor() {
        Robot robot = RobotLink.connected("WY450");
        ActivityPoolShape pool = Robolectric.buildActivity(ActivityPoolShape.class).setup().get();
        pool.findViewById(R.id.id_bt_pool_shape_floor).performClick();
        ActivitySelectFloorShape floor = Robolectric.buildActivity(ActivitySelectFloorShape.class,
                shadowOf(pool).getNextStartedActivity()).setup().get();
        SeekBar depth = floor.findViewById(R.id.id_sb_select_floor_shape_depth);

        // Progress 2 is sent as depth 200 once the set button is pressed.
        depth.setProgress(2);
        floor.findViewById(R.id.id_bt_select_floor_shape_depth).performClick();
        idle();
        assertEquals(200, robot.poolDepth);
        // The label follows the slider at once, showing 3 before anything new is sent.
        depth.setProgress(3);
        assertEquals("Depth (m) 3", ((TextView) floor.findViewById(R.id.id_tv_select_floor_shape_depth)).getText().toString());
        floor.findViewById(R.id.id_bt_select_floor_shape_depth).performClick();
        idle();
        assertEquals(300, robot.poolDepth);

        floor.findViewById(R.id.id_radio_button_floor_custom).performClick();
        idle();
        assertEquals(1, robot.floorType);
        Intent next = shadowOf(floor).getNextStartedActivity();
        assertEquals(ActivityCustomFloorShape.class.getName(), next.getComponent().getClassName());
        ActivityCustomFloorShape slope = Robolectric.buildActivity(ActivityCustomFloorShape.class, next).setup().get();
        SeekBar angle = slope.findViewById(R.id.id_sb_custom_floor_shape_angle);
        // The angle goes out unscaled: progress 30 arrives as 30, and 12 later arrives as 12.
        angle.setProgress(30);
        slope.findViewById(R.id.id_bt_custom_floor_shape_angle).performClick();
        idle();
        assertEquals(30, robot.floorAngle);
        angle.setProgress(12);
        assertEquals("Slope (°) 12", ((TextView) slope.findViewById(R.id.id_tv_custom_floor_shape_angle)).getText().toString());
        slope.findViewById(R.id.id_bt_custom_floor_shape_angle).performClick();
        idle();
        assertEquals(12, robot.floorAngle);

        // Back on the first floor screen, choosing flat sets the type to 0.
        floor.findViewById(R.id.id_radio_button_floor_flat).performClick();
        idle();
        assertEquals(0, robot.floorType);
    }
}
