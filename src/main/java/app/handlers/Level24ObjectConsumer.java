package app.handlers;

import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;

import callbacks.ThrowingConsumer;

/**
 * Receives the result string; the value is not used.
 */
public class Level24ObjectConsumer implements ThrowingConsumer<String> {
    /**
     * The activity argument is ignored.
     */
    public Level24ObjectConsumer(ActivityCleanPathLevel24wy3151 activity) {}

    @Override
    public void accept(String str) throws Throwable {
    }
}
