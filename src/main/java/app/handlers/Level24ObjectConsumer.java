package app.handlers;

import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the result string; the value is not used.
 */
public class Level24ObjectConsumer implements Consumer<String> {
    /**
     * The activity argument is ignored.
     */
    public Level24ObjectConsumer(ActivityCleanPathLevel24wy3151 activity) {}

    @Override
    public void accept(String str) throws Throwable {
    }
}
