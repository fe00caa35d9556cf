package logging;

import android.util.Log;

import androidx.appcompat.widget.n_2;

import com.wy.winnygo.network.ReceiveSubscribeDataBean;

/**
 * Log and cloud-message helpers.
 */
public class AppLogger {

    /**
     * Sets the message's command and timestamp and returns a new data point for it (the same
     * helper as n_2.e).
     */
    public static ReceiveSubscribeDataBean.DataPoint newDataPoint(ReceiveSubscribeDataBean message, Integer cmd) {
        return n_2.e(cmd, message);
    }

    /**
     * Logs message followed by value under tag.
     */
    public static void logValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}
