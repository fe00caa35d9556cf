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

/**
 * Handles the registration response: opens the main screen on success, otherwise shows an error
 * toast.
 */
public class LoginResultCallback2 implements UserServiceImpl.Listener
{
    public final ActivityRegister registerActivity;

    public LoginResultCallback2(ActivityRegister registerActivity)
    {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onResult(DeviceCache cache, String errorMessage)
    {
        // A null response means no usable reply; the loading state is cleared and no message is
        // shown.
        if (cache == null)
        {
            registerActivity.setLoading(registerActivity.registerButton, false);
            return;
        }

        if (cache.isSuccess())
        {
            Intent mainIntent = new Intent(registerActivity, ActivityMainNew.class);
            registerActivity.startActivity(mainIntent);
        }
        else
        {
            ActivityRegister activity = registerActivity;
            int err = ActivityRegister.INITIAL_VALUE;
            Objects.requireNonNull(activity);
            // The server message is preferred; a null or empty one falls back to the generic
            // unknown-error string.
            if (errorMessage != null && !TextUtils.isEmpty(errorMessage))
            {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
            }
            else
            {
                ToastHelper.show(activity, R.string.server_unknown_error, activity, Toast.LENGTH_LONG);
            }
        }

        // Loading is cleared on both success and failure; the register screen is not finished
        // after opening the main screen.
        registerActivity.setLoading(registerActivity.registerButton, false);
    }
}
