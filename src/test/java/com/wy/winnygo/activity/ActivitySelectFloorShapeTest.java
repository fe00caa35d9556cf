package com.wy.winnygo.activity;

import static com.wy.winnygo.activity.RobotLink.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.wy.winnygo.R;

import host.Robot;

@RunWith(RobolectricTestRunner.class)
public class ActivitySelectFloorShapeTest {

    @BeforeClass
    public static void hosts() {
        RobotLink.localHosts();
    }

    @Test
    public void setsTheDepthAndASlopedThenFlatFloor() {
        Robot robot = RobotLink.connected("WY450");
        ActivityPoolShape pool = Robolectric.buildActivity(ActivityPoolShape.class).setup().get();
        pool.findViewById(R.id.id_bt_pool_shape_floor).performClick();
        ActivitySelectFloorShape floor = Robolectric.buildActivity(ActivitySelectFloorShape.class,
                shadowOf(pool).getNextStartedActivity()).setup().get();
        SeekBar depth = floor.findViewById(R.id.id_sb_select_floor_shape_depth);

        depth.setProgress(2);
        floor.findViewById(R.id.id_bt_select_floor_shape_depth).performClick();
        idle();
        assertEquals(200, robot.poolDepth);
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
        angle.setProgress(30);
        slope.findViewById(R.id.id_bt_custom_floor_shape_angle).performClick();
        idle();
        assertEquals(30, robot.floorAngle);
        angle.setProgress(12);
        assertEquals("Slope (°) 12", ((TextView) slope.findViewById(R.id.id_tv_custom_floor_shape_angle)).getText().toString());
        slope.findViewById(R.id.id_bt_custom_floor_shape_angle).performClick();
        idle();
        assertEquals(12, robot.floorAngle);

        floor.findViewById(R.id.id_radio_button_floor_flat).performClick();
        idle();
        assertEquals(0, robot.floorType);
    }

    @Test
    public void depthAndAngleGoOutAsFourByteLittleEndianDataPoints() {
        Robot robot = RobotLink.connected("WY450");
        ActivitySelectFloorShape floor = Robolectric.buildActivity(ActivitySelectFloorShape.class).setup().get();
        ((SeekBar) floor.findViewById(R.id.id_sb_select_floor_shape_depth)).setProgress(5);
        floor.findViewById(R.id.id_bt_select_floor_shape_depth).performClick();
        idle();
        // 500 = 0x01F4: data point 5, int32, 4 bytes.
        assertArrayEquals(Robot.frame(4, new byte[]{5, 2, 4, (byte) 0xF4, 0x01, 0, 0}), robot.last(4));

        ActivityCustomFloorShape slope = Robolectric.buildActivity(ActivityCustomFloorShape.class).setup().get();
        ((SeekBar) slope.findViewById(R.id.id_sb_custom_floor_shape_angle)).setProgress(45);
        slope.findViewById(R.id.id_bt_custom_floor_shape_angle).performClick();
        idle();
        assertArrayEquals(Robot.frame(4, new byte[]{8, 2, 4, 45, 0, 0, 0}), robot.last(4));
    }
}
