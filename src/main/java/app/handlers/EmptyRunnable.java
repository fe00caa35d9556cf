package app.handlers;

/**
 * Runnable with no effect; the argument is not kept.
 */
public class EmptyRunnable implements Runnable {
    public EmptyRunnable(WifiConfigProgressHolder wifiConfigProgressHolder) {
    }

    @Override
    public void run() {
    }
}
