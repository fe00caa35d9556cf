package app.listeners;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.wy.winnygo.MainActivity;

import app.net.WeatherRepository;

public class MainLocationListener implements LocationListener {
    public final MainActivity activity;
    public final double[] coordinates;
    
    public MainLocationListener(MainActivity mainActivity, double[] coordinates) {
        this.activity = mainActivity;
        this.coordinates = coordinates;
    }
    
    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Callers may still pass null despite the annotation, so a null location or provider is
        // ignored.
        if (location == null) {
            return;
        }
        if (location.getProvider() == null) {
            return;
        }
        // Index 0 holds longitude and index 1 holds latitude. The array must have at least two
        // slots.
        this.coordinates[0] = this.activity.longitude = location.getLongitude();
        this.coordinates[1] = this.activity.latitude = location.getLatitude();
        MainActivity mainActivity = this.activity;
        double latitude = mainActivity.latitude;
        double longitude = mainActivity.longitude;
        // A new repository is created on every update. Each update therefore sends two requests.
        WeatherRepository weatherRepository = new WeatherRepository("YOUR_API_KEY");
        weatherRepository.fetchCurrentWeather(mainActivity.latitude, mainActivity.longitude);
        weatherRepository.fetchFiveDayForecast(mainActivity.latitude, mainActivity.longitude);
    }
    
    @Override
    public void onProviderEnabled(@NonNull String str) {
    }
    
    @Override
    public void onProviderDisabled(@NonNull String str) {
    }
    
    @Override
    public void onStatusChanged(String str, int i, Bundle bundle) {
        LocationListener.super.onStatusChanged(str, i, bundle);
    }
}
