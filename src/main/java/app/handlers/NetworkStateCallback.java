/*
 * Tracks whether the device has usable internet by writing the shared AppState's enabled flag. A
 * capability change sets the flag to whether the network has validated internet. Losing a network
 * sets it to false. The other callbacks only call the base class.
 */
package app.handlers;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import app.net.AppState;

import com.wy.winnygo.activity.ActivityLogin;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback
{
    public NetworkStateCallback(ActivityLogin loginActivity)
    {
    }

    @Override
    public void onAvailable(@NonNull Network network)
    {
        super.onAvailable(network);
    }

    @Override
    public void onBlockedStatusChanged(@NonNull Network network, boolean blocked)
    {
        super.onBlockedStatusChanged(network, blocked);
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities)
    {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // VALIDATED means the system confirmed real internet access, not just a link, so a
        // connection without working upstream access reports false here.
        boolean hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        AppState.InstanceHolder.instance.enabled = hasInternet;
    }

    @Override
    public void onLinkPropertiesChanged(@NonNull Network network, @NonNull LinkProperties linkProperties)
    {
        super.onLinkPropertiesChanged(network, linkProperties);
    }

    @Override
    public void onLosing(@NonNull Network network, int maxMsToLive)
    {
        super.onLosing(network, maxMsToLive);
    }

    @Override
    public void onLost(@NonNull Network network)
    {
        super.onLost(network);
        // Any lost network clears the flag, whichever network it was; in this class only a later
        // capability change sets it true again.
        AppState.InstanceHolder.instance.enabled = false;
    }

    @Override
    public void onUnavailable()
    {
        super.onUnavailable();
    }
}
