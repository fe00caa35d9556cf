package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.bean.WeatherUsedData;

import app.fragment.WeatherFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import host.WeatherServer;

/**
 * The weather rules the dashboard rests on: the 3-hour forecast grouped into days (each with its
 * own highest, lowest, mean and icon, the last day included) and the unit the service is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    /** 2024-07-01 00:00 UTC. */
    private static final long JULY_1 = 1719792000L;
    /**
     * Three hours in seconds, the forecast's slot.
     */
    private static final long SLOT = 10800;
    /**
     * Latitude of the South Pole.
     */
    private static final double POLE = -90;
    private static final double LON = 22.5;

    @BeforeClass
    public static void weatherService() throws Exception {
        WeatherServer.start();
    }

    @After
    public void backToCelsius() {
        // The unit is shared state; back to 0 (Celsius) so Fahrenheit does not carry into the next
        // test.
        WeatherUsedData.getInstance().setTempUnit(0);
    }

    @Test
    public void theForecastIsGroupedByDayWithEachDaysOwnExtremes() throws Exception {
        // Five whole days at the South Pole, where every slot is below 0 ℃.
        List<WeatherUsedData.FiveDaysWeatherData> days = forecast(JULY_1 - 1);
        assertEquals(5, days.size());
        for (int d = 0; d < 5; d++) {
            assertDay(days.get(d), JULY_1 + d * 86400L, 8);
        }
        // The home screen's rows show the stand-in's icon of the weather it reported for each day.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Page 0 holds the five forecast rows checked below.
        WeatherFragment.viewPager.setCurrentItem(0, false);
        int[] rows = {R.id.id_frag21_img_weather_icon1, R.id.id_frag21_img_weather_icon2,
                R.id.id_frag21_img_weather_icon3, R.id.id_frag21_img_weather_icon4, R.id.id_frag21_img_weather_icon5};
        for (int d = 0; d < 5; d++) {
            // Each row is checked against the icon of the day's eighth slot (21:00); its first two
            // characters name the PNG file.
            String kind = WeatherServer.icon(POLE, LON, JULY_1 + d * 86400L + 7 * SLOT).substring(0, 2);
            byte[] icon = Files.readAllBytes(Path.of("stubs/host/icons", kind + ".png"));
            // The PNG's centre pixel is compared with the centre of the drawable drawn at 100 by
            // 100.
            int colour = BitmapFactory.decodeByteArray(icon, 0, icon.length).getPixel(50, 50);
            int row = rows[d];
            // The row may not exist yet while the reply is on its way, hence the null check.
            await(() -> home.findViewById(row) != null
                    && centre(((ImageView) home.findViewById(row)).getDrawable()) == colour);
        }

        // Starting at 21:00 the day before: one slot that day, four whole days, and seven slots
        // on the last day, which is kept too.
        days = forecast(JULY_1 - SLOT - 1);
        assertEquals(6, days.size());
        assertDay(days.get(0), JULY_1 - SLOT, 1);
        assertDay(days.get(5), JULY_1 + 4 * 86400L, 7);
    }

    @Test
    public void inFahrenheitTheServiceIsAskedImperialAndTheDashboardShowsDegreesF() throws Exception {
        WeatherUsedData weather = WeatherUsedData.getInstance();
        weather.setTempUnit(1);
        // Fifteen hours into July 1.
        WeatherServer.now = JULY_1 + 15 * 3600;
        // Zeroed so the wait below sees the new reading; this needs the Fahrenheit value to be
        // nonzero.
        weather.setTemp(0);
        new WeatherRepository("key").fetchCurrentWeather(0, 0);
        await(() -> weather.getTemp() != 0);

        // Rounded to two decimals, then to whole degrees: -3.5 ℃ is 25.7 ℉, then 26.
        long fahrenheit = Math.round(Math.round((WeatherServer.celsius(0, 0, WeatherServer.now) * 9 / 5 + 32) * 100) / 100.0);
        assertEquals(fahrenheit, weather.getTemp());
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        assertTrue(((TextView) home.findViewById(R.id.id_tv_am_temperature)).getText().toString().endsWith("\u2109"));
    }

    private static List<WeatherUsedData.FiveDaysWeatherData> forecast(long now) throws InterruptedException {
        WeatherServer.now = now;
        List<WeatherUsedData.FiveDaysWeatherData> days = WeatherUsedData.getInstance().getForecast5days();
        new WeatherRepository("key").fetchFiveDayForecast(POLE, LON);
        // An array so the lambda can keep the last size; -1 so the first poll never counts as
        // settled.
        int[] size = {-1};
        // The reply is in once the list stops growing.
        await(() -> {
            // Settled when nonempty and the same size as at the previous poll.
            boolean settled = days.size() > 0 && days.size() == size[0];
            size[0] = days.size();
            return settled;
        });
        return days;
    }

    /** A day of slots from first: its label, its highest and lowest in whole degrees, its mean. */
    private static void assertDay(WeatherUsedData.FiveDaysWeatherData day, long first, int slots) {
        double max = -999;
        double min = 999;
        for (int i = 0; i < slots; i++) {
            double celsius = WeatherServer.celsius(POLE, LON, first + i * SLOT);
            // A slot's high and low are taken as celsius + 1 and celsius - 1, rounded to two
            // decimals.
            max = Math.max(max, Math.round((celsius + 1) * 100) / 100.0);
            min = Math.min(min, Math.round((celsius - 1) * 100) / 100.0);
        }
        // All below zero, so the int casts below drop the fraction toward zero: -3.7 gives -3.
        assertTrue(max < 0);
        String label = DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH)
                .format(Instant.ofEpochSecond(first + (slots - 1) * SLOT).atZone(ZoneId.systemDefault()));
        assertEquals(label, day.getDate());
        assertEquals((int) max, day.getMaxTemp());
        assertEquals((int) min, day.getMinTemp());
        // The mean of highest and lowest, rounded half up: -2.5 and -4.5 give -3.5, then -3.
        assertEquals(Math.round((max + min) / 2), day.getTemp());
    }

    private static int centre(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 100, 100);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(50, 50);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 100 ms, about 10 s.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
