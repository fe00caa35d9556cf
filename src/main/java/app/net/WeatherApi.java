/*
 * Retrofit service for current weather and forecast. Each query map becomes URL query parameters,
 * and the leading-slash paths resolve from the host root of the base URL.
 */
package app.net;

import com.wy.winnygo.bean.FiveDaysForecastWeatherData;
import com.wy.winnygo.bean.WeatherData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 天气服务的API
 */
public interface WeatherApi {
    @GET("/data/2.5/weather")
    Call<WeatherData> getCurrentWeather(@QueryMap Map<String,String> options);

    @GET("/data/2.5/forecast")
    Call<FiveDaysForecastWeatherData> getForecast5Days(@QueryMap Map<String,String> options);

}
