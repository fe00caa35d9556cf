/*
 * Receives location updates for the main screen. It stores longitude and latitude both in the
 * activity and in a shared two-element array. It then requests current weather and a five-day
 * forecast for that point through a new WeatherRepository. The provider callbacks do nothing
 * beyond the interface default.
 */
package app.handlers;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.net.WeatherRepository;

import com.wy.winnygo.activity.ActivityMainNew;

import java.util.Objects;

public class LocationUpdateListener implements LocationListener
{
    public final ActivityMainNew activity;
    public final double[] coordinates;

    public LocationUpdateListener(ActivityMainNew activity, double[] coords)
    {
        this.activity = activity;
        this.coordinates = coords;
    }

    @Override
    public void onLocationChanged(@NonNull Location location)
    {
        // Updates with a null location or no provider name are dropped, so the previous
        // coordinates stay in place.
        if (location == null) {
            return;
        }
        if (location.getProvider() == null) {
            return;
        }
        // Index 0 holds longitude and index 1 latitude, so the array given to the constructor
        // needs at least two elements or this throws ArrayIndexOutOfBoundsException.
        coordinates[0] = activity.longitude = location.getLongitude();
        coordinates[1] = activity.latitude = location.getLatitude();
        Objects.requireNonNull(activity);
        WeatherRepository repository = new WeatherRepository("YOUR_API_KEY");
        // The weather calls take latitude first, the reverse of the array's order.
        repository.fetchCurrentWeather(activity.latitude, activity.longitude);
        repository.fetchFiveDayForecast(activity.latitude, activity.longitude);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
        LocationListener.super.onStatusChanged(provider, status, extras);
    }

    @Override
    public void onProviderEnabled(@NonNull String provider)
    {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider)
    {

    }
};
