package logging;

import android.util.Log;

/**
 * Log helper of BleDeviceController and the device list adapter.
 */
public class AppLogger {

    /**
     * Logs message followed by value under tag.
     */
    public static void logValue(String message, int value, String tag) {
        // Debug level. The value follows message with no separator, so "rssi=" and -60 log
        // "rssi=-60".
        Log.d(tag, message + value);
    }
}
