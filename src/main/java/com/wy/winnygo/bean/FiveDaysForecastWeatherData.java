package com.wy.winnygo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of OpenWeatherMap's 5-day forecast ("/data/2.5/forecast"): a list of 3-hour slots,
 * each with its time (epoch seconds and "yyyy-MM-dd HH:mm:ss" text), temperature range and icon.
 */
public class FiveDaysForecastWeatherData {

    /**
     * Null when the response has no list; Gson leaves missing fields at their defaults.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private long dt;
        private MainDTO main;
        /**
         * Shares WeatherData's condition type, so both responses give icons the same way.
         */
        private List<WeatherData.WeatherDTO> weather;
        /**
         * The key has an underscore, so the field needs this mapping.
         */
        @SerializedName("dt_txt")
        private String dtTxt;

        public long getDt() {
            return dt;
        }

        public MainDTO getMain() {
            return main;
        }

        public List<WeatherData.WeatherDTO> getWeather() {
            return weather;
        }

        public String getDtTxt() {
            return dtTxt;
        }
    }

    public static class MainDTO {
        /**
         * Keys with an underscore, mapped to camel-case fields.
         */
        @SerializedName("temp_min")
        private double tempMin;
        @SerializedName("temp_max")
        private double tempMax;

        public double getTempMin() {
            return tempMin;
        }

        public double getTempMax() {
            return tempMax;
        }
    }
}
