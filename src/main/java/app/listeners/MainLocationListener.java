/*
 * Receives location updates for the main activity, copies each fix into the activity's fields and
 * a shared coordinate array, then requests current weather and a five-day forecast for that point.
 */
package app.listeners;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.wy.winnygo.MainActivity;

import app.net.WeatherRepository;

public class MainLocationListener implements LocationListener {
    public final MainActivity activity;
    /**
     * Filled in place with index 0 as longitude and index 1 as latitude, so it needs at least two
     * slots.
     */
    public final double[] coordinates;
    
    public MainLocationListener(MainActivity activity, double[] coordinates) {
        this.activity = activity;
        this.coordinates = coordinates;
    }
    
    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Updates without a location or provider are skipped and keep the previous coordinates.
        if (location == null) {
            return;
        }
        if (location.getProvider() == null) {
            return;
        }
        this.coordinates[0] = this.activity.longitude = location.getLongitude();
        this.coordinates[1] = this.activity.latitude = location.getLatitude();
        // A new repository is built for each update, and both weather requests use the coordinates
        // just stored.
        WeatherRepository weatherRepository = new WeatherRepository("YOUR_API_KEY");
        weatherRepository.fetchCurrentWeather(activity.latitude, activity.longitude);
        weatherRepository.fetchFiveDayForecast(activity.latitude, activity.longitude);
    }
    
    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }
    
    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
    
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        LocationListener.super.onStatusChanged(provider, status, extras);
    }
}
