package app.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instance of the weather service (OpenWeatherMap). WeatherApi's paths are absolute
 * ("/data/2.5/..."), so the base URL is only scheme, host and port; it is read once from the
 * system property "weather.base.url", so runs and tests can point it at a local server.
 */
public class WeatherRetrofit {

    /**
     * Built once when the class loads, so the property must be set before WeatherRetrofit is first
     * used.
     */
    public static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("weather.base.url", "https://api.openweathermap.org"))
            .addConverterFactory(GsonConverterFactory.create())
            .build();
}
