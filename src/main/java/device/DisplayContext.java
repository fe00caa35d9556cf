package device;

import android.content.Context;

/**
 * Holds the context whose display customView/TwistViewHalf looks up (context.getDisplay(), on
 * Android 11 and later) to learn the screen size.
 */
public class DisplayContext {

    /**
     * The context given to the constructor; on Android 11 and later its getDisplay() returns the
     * display it is shown on, and throws for a context not tied to a display.
     */
    public final Context context;

    /**
     * Stored as given; the application context has no display, so its getDisplay() would throw.
     */
    public DisplayContext(Context context) {
        this.context = context;
    }
}
