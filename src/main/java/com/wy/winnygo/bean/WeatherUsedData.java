package com.wy.winnygo.bean;

import java.util.ArrayList;

/**
 * The weather the screens show, shared app-wide: WeatherRepository fills it from the weather
 * service and the home fragments read it. Temperatures are whole degrees in the unit given by
 * tempUnit (0 = Celsius, which the repository then requests as "metric").
 */
public class WeatherUsedData {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final WeatherUsedData INSTANCE = new WeatherUsedData();

    /**
     * 0, Celsius, until setTempUnit is called.
     */
    private int tempUnit = 0;
    /**
     * Whole degrees in the unit that tempUnit names.
     */
    private int temp;
    private String date;
    private String imageID;
    /**
     * getForecast5days returns this list itself, so callers fill and clear it in place and every
     * reader sees the same entries.
     */
    private final ArrayList<FiveDaysWeatherData> forecast5days = new ArrayList<>();

    private WeatherUsedData() {
    }

    public static WeatherUsedData getInstance() {
        return INSTANCE;
    }

    public int getTempUnit() {
        return tempUnit;
    }

    public void setTempUnit(int tempUnit) {
        this.tempUnit = tempUnit;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public ArrayList<FiveDaysWeatherData> getForecast5days() {
        return forecast5days;
    }

    /**
     * One forecast day: its label ("Jan 5"), mean, highest and lowest temperature and icon URL.
     */
    public static class FiveDaysWeatherData {
        private String date;
        /**
         * The mean temperature, next to the highest and lowest below, all in whole degrees.
         */
        private int temp;
        private int maxTemp;
        private int minTemp;
        private String imageID;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getTemp() {
            return temp;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public int getMaxTemp() {
            return maxTemp;
        }

        public void setMaxTemp(int maxTemp) {
            this.maxTemp = maxTemp;
        }

        public int getMinTemp() {
            return minTemp;
        }

        public void setMinTemp(int minTemp) {
            this.minTemp = minTemp;
        }

        public String getImageID() {
            return imageID;
        }

        public void setImageID(String imageID) {
            this.imageID = imageID;
        }
    }
}
