/*
 * Receives the result of a forgot-password request. On success it opens the login screen; on
 * failure it shows the server message, or a generic error string when that is empty. Every path
 * turns off the submit button's loading state.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.user.DeviceCache;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityForgetPassword;
import com.wy.winnygo.activity.ActivityLogin;
import com.wy.winnygo.network.UserServiceImpl;
import util.ToastHelper;

public class ForgetPasswordResultCallback implements UserServiceImpl.Listener {
    private final ActivityForgetPassword activity;

    public ForgetPasswordResultCallback(ActivityForgetPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DeviceCache cache, String msg) {
        // A null result only stops the loading state, with no toast and no navigation.
        if (cache == null) {
            activity.setLoading(activity.submitButton, false);
            return;
        }
        if (cache.success) {
            Intent intent = new Intent(activity, ActivityLogin.class);
            activity.startActivity(intent);
        } else {
            if (msg != null && !TextUtils.isEmpty(msg)) {
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            } else {
                ToastHelper.show(activity, R.string.server_unknown_error, activity, Toast.LENGTH_LONG);
            }
        }
        // Runs after both success and failure, so the button never stays in the loading state.
        activity.setLoading(activity.submitButton, false);
    }
}
