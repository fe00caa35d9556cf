/*
 * Handles a login result on the ActivityLogin screen. A null cache only clears the button's
 * loading state. A successful cache starts the device list fetch, the cloud session and OTA
 * notices, then opens ActivityMainNew. An unsuccessful cache shows the error text, or a generic
 * server error string when there is none, as a long toast.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityLogin;
import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.UserDeviceServiceImpl;
import com.wy.winnygo.network.UserServiceImpl;

import app.user.DeviceCache;

import util.ToastHelper;

/**
 * Callback for login result — navigates to main or shows error.
 */
public class LoginResultCallback implements UserServiceImpl.Listener {
    public final ActivityLogin loginActivity;

    public LoginResultCallback(ActivityLogin loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResult(DeviceCache cache, String error) {
        // A null cache shows the user no message, unlike the unsuccessful-result branch below.
        if (cache == null) {
            // Login failed
            loginActivity.setLoading(loginActivity.loginButton, false);
            return;
        }
        if (cache.isSuccess()) {
            // Login successful
            UserDeviceServiceImpl.getInstance().getUserDeviceList();
            CloudClient cloudClient = CloudClient.CloudClientHolder.instance;
            cloudClient.startSession();
            cloudClient.startOtaNotices();

            loginActivity.setLoading(loginActivity.loginButton, false);
            Intent intent = new Intent(loginActivity, ActivityMainNew.class);
            loginActivity.startActivity(intent);
        } else {
            // Login failed with error message
            if (error == null || TextUtils.isEmpty(error)) {
                ToastHelper.show(loginActivity, R.string.server_unknown_error,
                        loginActivity, Toast.LENGTH_LONG);
            } else {
                Toast.makeText(loginActivity, error, Toast.LENGTH_LONG).show();
            }
            // Every branch clears the loading state, so the button never stays busy after a
            // result.
            loginActivity.setLoading(loginActivity.loginButton, false);
        }
    }
}
