package app.handlers;

import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the result string; the value is not used.
 */
public class Level24StringConsumer implements Consumer<String> {
    /**
     * The activity argument is ignored.
     */
    public Level24StringConsumer(ActivityCleanPathLevel24wy3151 activity) {}

    /**
     * The string is ignored; this only closes the subscription chain.
     */
    @Override
    public void accept(String str) throws Throwable {
    }
}
