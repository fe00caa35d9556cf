/*
 * Handles the result of the mail-code request for ActivitySendMail. Success opens
 * ActivityForgetPassword with the stored address as "mail_key"; failure shows the server message
 * or a generic error toast.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityForgetPassword;
import com.wy.winnygo.activity.ActivitySendMail;
import com.wy.winnygo.network.UserServiceImpl;
import app.user.DeviceCache;

import java.util.Objects;

public class SendMailCallback implements UserServiceImpl.Listener {
    public final ActivitySendMail activity;

    public SendMailCallback(ActivitySendMail activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DeviceCache deviceCache, String message) {
        // A null result only clears the send button's loading state and shows the user nothing.
        if (deviceCache == null) {
            activity.setLoading(activity.sendButton, false);
            return;
        }
        if (deviceCache.success) {
            Intent intent = new Intent(activity, ActivityForgetPassword.class);
            intent.putExtra("mail_key", activity.mail);
            activity.startActivity(intent);
        } else {
            Objects.requireNonNull(activity);
            // A null or empty server message falls back to the server_unknown_error string.
            if (message == null || TextUtils.isEmpty(message)) {
                Toast.makeText(activity, activity.getString(R.string.server_unknown_error), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        }
        // Loading is cleared after both outcomes, including after the next screen is started.
        activity.setLoading(activity.sendButton, false);
    }
}
