/*
 * Handles the user service's reply to a registration request. On success it opens the main screen.
 * On failure it shows the server's error text, or a generic unknown-error string when there is
 * none. In each case it ends the register button's loading state.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivityRegister;
import com.wy.winnygo.network.UserServiceImpl;

import util.ToastHelper;
import app.user.DeviceCache;

import java.util.Objects;

public class RegisterResultCallback implements UserServiceImpl.Listener
{
    public final ActivityRegister activity;

    public RegisterResultCallback(ActivityRegister activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(DeviceCache cache, String errorMessage)
    {
        // A null cache stops the loading state and shows nothing else.
        if (cache == null)
        {
            activity.setLoading(activity.registerButton, false);
            return;
        }

        if (cache.isSuccess())
        {
            Intent mainIntent = new Intent(activity, ActivityMainNew.class);
            activity.startActivity(mainIntent);
        }
        else
        {
            Objects.requireNonNull(activity);
            // TextUtils.isEmpty also covers null, so a null or empty message falls back to the
            // string resource.
            if (errorMessage != null && !TextUtils.isEmpty(errorMessage))
            {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
            }
            else
            {
                ToastHelper.show(activity, R.string.server_unknown_error, activity, Toast.LENGTH_LONG);
            }
        }

        // This runs after both success and failure, so the button leaves its loading state even
        // after the main screen has been started.
        activity.setLoading(activity.registerButton, false);
    }
}
