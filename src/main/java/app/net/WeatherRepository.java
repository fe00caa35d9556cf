/*
 * Fetches current weather and a forecast through WeatherApi and stores the results in the
 * WeatherUsedData instance from getInstance. The constructor puts the app id and the unit choice
 * in one query map. Each fetch writes lat and lon into that same map and enqueues an asynchronous
 * call, so results appear only when its callback runs. The current-weather callback sets date,
 * temperature and icon. The forecast callback groups slots by date into per-day entries with high,
 * low, mean and icon, or adds five date-only placeholders when the request fails or returns an
 * error status.
 */
package app.net;

import android.util.Log;

import com.wy.winnygo.bean.FiveDaysForecastWeatherData;
import com.wy.winnygo.bean.WeatherData;
import com.wy.winnygo.bean.WeatherUsedData;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherRepository {

    /**
     * Holds appId and units for every request; each fetch replaces lat and lon in this same map
     * before building its call.
     */
    public final Map<String, String> queryParams = new HashMap<>();

    public WeatherUsedData usedData;

    /**
     * Built by the field initializer, so the service exists before the constructor body runs.
     */
    public final WeatherApi api =
            WeatherRetrofit.retrofit.create(WeatherApi.class);

    /**
     * 调用Open Weather的微服务查询天气
     */
    public WeatherRepository(String appId) {

        // 填充参数
        queryParams.put("appId", appId);

        usedData = WeatherUsedData.getInstance();

        // Units are fixed once here: a tempUnit of 0 sends "metric" and any other value sends
        // "Imperial", so a later unit change needs a new repository.
        if (usedData.getTempUnit() == 0) {
            queryParams.put("units","metric");
        } else {
            queryParams.put("units","Imperial");
        }

    }

    /**
     * Returns at once; the result lands in usedData when the enqueued call's callback runs.
     */
    public void fetchCurrentWeather(double latitudeValue,double longitudeValue) {
        queryParams.put("lat", String.valueOf(latitudeValue));
        queryParams.put("lon", String.valueOf(longitudeValue));

        Call<WeatherData> call_1 = api.getCurrentWeather(queryParams);

        //设置回调
        call_1.enqueue(new Callback<WeatherData>() {
            @Override
            public void onResponse(Call<WeatherData> call, Response<WeatherData> response) {

                //请求成功调用的方法
                if(!response.isSuccessful()) {
                    // A non-2xx reply is logged with its code and leaves usedData unchanged.
                    Log.d("WeatherUtils_abc","currentWeather onResponse errorCode: " + response.code());
                    return;
                }
                WeatherData weatherData = response.body();

                // dt is in seconds. The temperature is rounded half up to an int, so 21.5 gives 22
                // and -0.5 gives 0.
                usedData.setDate(formatTimestamp(String.valueOf(weatherData.getDt())));
                usedData.setTemp((int) Math.round(weatherData.getMain().getTemp()));

                // Uses the first weather entry's icon; an empty list throws
                // IndexOutOfBoundsException.
                usedData.setImageID(weatherData.getWeather().get(0).getIcon());

            }

            @Override
            public void onFailure(Call<WeatherData> call, Throwable t) {
                //请求失败调用的方法
            }
        });
    }

    /**
     * Turns a seconds timestamp into an English short month and an unpadded day. It multiplies the
     * seconds by 1000 to get milliseconds, formats them as yyyy-MM-dd in the default time zone and
     * parses the result back to a LocalDate. In UTC, "86400" gives "Jan 2"; non-numeric text
     * throws NumberFormatException.
     */
    private String formatTimestamp(String timeStamp) {
        long dateLong = Long.valueOf(timeStamp);
        Date date = new Date();

        date.setTime(dateLong * 1000);

        LocalDate dateFormat = LocalDate.parse(new SimpleDateFormat("yyyy-MM-dd").format(date));

        return dateFormat.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + " " + dateFormat.getDayOfMonth();
    }

    /**
     * Empties the forecast list as soon as the fetch starts, so entries appear only as this call's
     * callback appends them; a null list is not cleared.
     */
    public void fetchFiveDayForecast(double latitudeValue,double longitudeValue) {
        queryParams.put("lat", String.valueOf(latitudeValue));
        queryParams.put("lon", String.valueOf(longitudeValue));

        ArrayList<WeatherUsedData.FiveDaysWeatherData> forecast5Days = usedData.getForecast5days();
        if (forecast5Days != null) {
            forecast5Days.clear();
        }


        Call<FiveDaysForecastWeatherData> call_1 = api.getForecast5Days(queryParams);

        //设置回调
        call_1.enqueue(new Callback<FiveDaysForecastWeatherData>() {
            @Override
            public void onResponse(Call<FiveDaysForecastWeatherData> call, Response<FiveDaysForecastWeatherData> response) {
                //请求成功调用的方法
                if(!response.isSuccessful()) {
                    // A non-2xx reply adds five placeholder days, from tomorrow onward, each with
                    // only its date label.
                    Log.d("WeatherUtils_abc","five days weather onResponse errorCode: " + response.code());
                    ArrayList<String> nextFiveLabels = getNextFiveDayLabels();
                    for (int i=0;i<nextFiveLabels.size();i++) {
                        WeatherUsedData.FiveDaysWeatherData fiveDaysWeatherData = new WeatherUsedData.FiveDaysWeatherData();

                        fiveDaysWeatherData.setDate(nextFiveLabels.get(i));

                        forecast5Days.add(fiveDaysWeatherData);
                    }
                    return;
                }

                FiveDaysForecastWeatherData fiveDaysForecastWeatherData = response.body();

                double maxTemp = 0;
                double minTemp=100;

                // Slots are grouped by the date text before the first space in dtTxt. Take one
                // date's slots with highs 20 and 24 and lows 15 and 18. The first slot sets 20 and
                // 15, and the second raises the high to 24. The last slot of that date then emits
                // high 24, low 15 and mean round(19.5) = 20.
                for (int i=0;i<fiveDaysForecastWeatherData.getList().size();i++) {
                    WeatherUsedData.FiveDaysWeatherData fiveDaysWeatherData = new WeatherUsedData.FiveDaysWeatherData();

                    // A day's first slot starts its highest and lowest, so a day below 0 or above
                    // 100 degrees keeps its own (the 0 and 100 above are only placeholders).
                    String day = fiveDaysForecastWeatherData.getList().get(i).getDtTxt().split(" ", 2)[0];
                    if (i == 0 || !fiveDaysForecastWeatherData.getList().get(i - 1).getDtTxt().startsWith(day)) {
                        maxTemp = fiveDaysForecastWeatherData.getList().get(i).getMain().getTempMax();
                        minTemp = fiveDaysForecastWeatherData.getList().get(i).getMain().getTempMin();
                    }
                    if (Double.compare(fiveDaysForecastWeatherData.getList().get(i).getMain().getTempMax(), maxTemp) > 0) {
                        maxTemp = fiveDaysForecastWeatherData.getList().get(i).getMain().getTempMax();
                    }
                    if (Double.compare(fiveDaysForecastWeatherData.getList().get(i).getMain().getTempMin(), minTemp)< 0) {
                        minTemp = fiveDaysForecastWeatherData.getList().get(i).getMain().getTempMin();
                    }

                    // A day closes at its last slot: where the next slot's date differs, or at the
                    // end of the list, so the last day is kept too.
                    boolean lastSlot = i == fiveDaysForecastWeatherData.getList().size() - 1;
                    {
                        String[] date = fiveDaysForecastWeatherData.getList().get(i).getDtTxt().split(" ", 2);
                        String[] nextDate = lastSlot ? new String[]{""} : fiveDaysForecastWeatherData.getList().get(i + 1).getDtTxt().split(" ", 2);
                        if (!date[0].equals(nextDate[0])) {
                            // The label comes from the dt of the day's last slot through
                            // formatTimestamp, so it follows the default time zone.
                            fiveDaysWeatherData.setDate(formatTimestamp(String.valueOf(fiveDaysForecastWeatherData.getList().get(i).getDt())));
                            double averTemp = 0;
                            // the day's mean temperature, midway between its highest and lowest
                            if (maxTemp >= 0 && minTemp >= 0) {
                                // Together the branches cover every pair with the high at or above
                                // the low, and each gives the rounded midpoint. Math.round rounds
                                // half up, so a high of 3 and a low of -4 give round(-0.5) = 0.
                                averTemp = Math.round((maxTemp + minTemp) / 2.0);
                            } else if (maxTemp < 0 && minTemp < 0) {
                                averTemp = Math.round((maxTemp + minTemp) / 2.0);
                            }else if (maxTemp >= 0 && minTemp < 0) {
                                averTemp = Math.round((maxTemp + minTemp) / 2.0);
                            }
                            fiveDaysWeatherData.setTemp((int) Math.round(averTemp));
                            String iconUrl = System.getProperty("weather.icon.url", "http://openweathermap.org/img/wn/")
                                    + fiveDaysForecastWeatherData.getList().get(i).getWeather().get(0).getIcon().replace("n","d") + "@2x.png";
                            fiveDaysWeatherData.setImageID(iconUrl);
                            // Unlike the rounded mean, the cast truncates toward zero: 24.7 gives
                            // 24 and -3.6 gives -3.
                            fiveDaysWeatherData.setMaxTemp((int) maxTemp);
                            fiveDaysWeatherData.setMinTemp((int) minTemp);

                            // One entry per run of equal dates, appended in slot order.
                            forecast5Days.add(fiveDaysWeatherData);
                            maxTemp = 0;
                            minTemp = 100;
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<FiveDaysForecastWeatherData> call, Throwable t) {
                //请求失败调用的方法
                ArrayList<String> nextFiveLabels = getNextFiveDayLabels();
                for (int i=0;i<nextFiveLabels.size();i++) {
                    WeatherUsedData.FiveDaysWeatherData fiveDaysWeatherData = new WeatherUsedData.FiveDaysWeatherData();

                    fiveDaysWeatherData.setDate(nextFiveLabels.get(i));

                    forecast5Days.add(fiveDaysWeatherData);
                }
            }
        });
    }

    /**
     * Labels the five days after today, taken from LocalDate.now() in the default zone, in the
     * same English short-month and day form as formatTimestamp; plusDays carries across month and
     * year ends.
     */
    private ArrayList<String> getNextFiveDayLabels() {
        int fiveDays = 5;
        ArrayList<String> nextFiveDays = new ArrayList<>(fiveDays);
        LocalDate today = LocalDate.now();

        for (int i = 1; i < 1+fiveDays; i++) {
            nextFiveDays.add(today.plusDays(i).getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + " "
                    + today.plusDays(i).getDayOfMonth());
        }
        return nextFiveDays;
    }
}
