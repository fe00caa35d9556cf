package com.wy.winnygo.bean;

import java.util.List;

/**
 * Gson mapping of OpenWeatherMap's current weather ("/data/2.5/weather"): the observation time,
 * the temperature and the weather conditions with their icon codes. Keys match the field names.
 */
public class WeatherData {

    /**
     * Epoch seconds; 0 when the response has none.
     */
    private long dt;
    private MainDTO main;
    /**
     * A list, as the response may carry several conditions.
     */
    private List<WeatherDTO> weather;

    public long getDt() {
        return dt;
    }

    public MainDTO getMain() {
        return main;
    }

    public List<WeatherDTO> getWeather() {
        return weather;
    }

    public static class MainDTO {
        /**
         * Kept as a double; the unit is the one asked of the service.
         */
        private double temp;

        public double getTemp() {
            return temp;
        }
    }

    public static class WeatherDTO {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
