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

/**
 * Handles the result of the auth-code mail request and clears the loading state.
 */
public class SendMailCallback implements UserServiceImpl.Listener {
    public final ActivitySendMail sendMail;

    public SendMailCallback(ActivitySendMail sendMail) {
        this.sendMail = sendMail;
    }

    /**
     * A null cache means there is no result: only the loading view is cleared, with no navigation
     * or toast.
     */
    @Override
    public void onResult(DeviceCache deviceCache, String message) {
        if (deviceCache == null) {
            ActivitySendMail activitySendMail = sendMail;
            activitySendMail.setLoading(activitySendMail.loadingView, false);
            return;
        }
        // On success the entered mail is passed on to the password screen under the key mail_key.
        if (deviceCache.success) {
            Intent intent = new Intent(sendMail, ActivityForgetPassword.class);
            intent.putExtra("mail_key", sendMail.mail);
            sendMail.startActivity(intent);
        } else {
            ActivitySendMail activitySendMail = sendMail;
            Objects.requireNonNull(activitySendMail);
            // An empty or null server message falls back to a generic error string.
            if (message == null || TextUtils.isEmpty(message)) {
                Toast.makeText(activitySendMail, activitySendMail.getString(R.string.server_unknown_error), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activitySendMail, message, Toast.LENGTH_LONG).show();
            }
        }
        // Loading is cleared on both success and failure.
        ActivitySendMail activitySendMail = sendMail;
        activitySendMail.setLoading(activitySendMail.loadingView, false);
    }
}
