package app.handlers;

import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import rxfunction.ThrowingConsumer;

/**
 * Accepts the string result and ignores it. The activity passed in is not kept.
 */
public class StringConsumer implements ThrowingConsumer<String> {
    public StringConsumer(ActivityCleanPathLevel2 activityCleanPathLevel2) {
    }

    @Override
    public void accept(String s) throws Throwable {

    }
}
