package app.log;

/**
 * The log helper under the name the device list adapter uses; see logging.AppLogger.
 */
public class AppLogger {

    public static void d(String message, int value, String tag) {
        logging.AppLogger.logValue(message, value, tag);
    }
}
