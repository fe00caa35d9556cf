package logging;

import android.util.Log;

import com.wy.winnygo.network.CloudMessages;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;

/**
 * Log and cloud-message helpers of BleDeviceController.
 */
public class AppLogger {

    /**
     * Sets the message's command and timestamp and returns a new data point for it (the same
     * helper as CloudMessages.newDataPoint).
     */
    public static ReceiveSubscribeDataBean.DataPoint newDataPoint(ReceiveSubscribeDataBean message, Integer cmd) {
        return CloudMessages.newDataPoint(cmd, message);
    }

    /**
     * Logs message followed by value under tag.
     */
    public static void logValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}
