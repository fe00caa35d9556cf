/*
 * Uses a fixed 360 x 740 dp screen and puts two host robots of different models in Bluetooth range
 * with different signal strengths. It then opens the device search screen and checks the rows'
 * order and product names. Tapping the weaker robot must connect it and colour its row blue while
 * the other row stays white. The home button must start the home screen, and a simulated location
 * fix must bring the cached temperature to the weather server's value for that place.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;
import com.wy.winnygo.bean.WeatherUsedData;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.Robot;
import host.WeatherServer;

/**
 * A fixed screen size keeps the layout the same across runs; getChildCount counts only the rows
 * the RecyclerView has laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ActivityMainNewTest {

    @BeforeClass
    public static void servers() throws Exception {
        WeatherServer.start();
    }

    /**
     * Reads the device-name text of the row at that child index, which matches the adapter
     * position only while the list is unscrolled.
     */
    static String rowName(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.id_tv_search_device_list_item_new_device_name))
                .getText().toString();
    }

    /** Two robots of different models are listed by product name; a tap connects; home opens. */
    @Test
    public void findsRobotsConnectsAndOpensHome() throws Exception {
        // Grants the scan, connect and fine-location permissions before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        Robot.bluetoothOn();
        Robot near = Robot.inRange("WY200");
        // At -40 against -70 the near WY200 is listed first and the far WY450 second, which is the
        // order the row checks below expect.
        near.rssi = -40;
        Robot far = Robot.inRange("WY450");
        far.rssi = -70;
        ActivityMainNew activity = Robolectric.buildActivity(ActivityMainNew.class).setup().get();
        // One second of looper time lets the scan results reach the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView list = activity.binding.recyclerView;
        assertEquals(2, list.getChildCount());
        // The row's name is the failure message. The S1 and L1 suffixes are the product names the
        // list shows for the two models.
        assertTrue(rowName(list, 0), rowName(list, 0).endsWith(" S1"));
        assertTrue(rowName(list, 1), rowName(list, 1).endsWith(" L1"));

        // Tapping the second row's name connects the WY450; two seconds of looper time let the
        // connection finish before far.connected is checked.
        list.getChildAt(1).findViewById(R.id.id_tv_search_device_list_item_new_device_name).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(far.connected());
        TextView farRow = list.getChildAt(1).findViewById(R.id.id_tv_search_device_list_item_new_device_name);
        assertEquals(Color.BLUE, farRow.getCurrentTextColor());
        TextView nearRow = list.getChildAt(0).findViewById(R.id.id_tv_search_device_list_item_new_device_name);
        assertEquals(Color.WHITE, nearRow.getCurrentTextColor());

        activity.binding.homeButton.performClick();
        assertEquals(ActivityHome.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A location fix asks for the weather there.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(-33.9);
        fix.setLongitude(18.4);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix);
        // The server's temperature for that place at its current time, rounded to a whole degree
        // for comparison with getTemp.
        long expected = Math.round(WeatherServer.celsius(-33.9, 18.4, WeatherServer.now));
        // Polls up to 100 x 50 ms, about 5 s, idling the main looper so the weather response
        // reaches the cache.
        for (int i = 0; i < 100 && WeatherUsedData.getInstance().getTemp() != expected; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, WeatherUsedData.getInstance().getTemp());
    }
}
