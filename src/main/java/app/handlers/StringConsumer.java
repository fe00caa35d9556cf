/*
 * RxJava consumer of String values; its accept step does nothing with the values it receives.
 */
package app.handlers;

import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import io.reactivex.rxjava3.functions.Consumer;

public class StringConsumer implements Consumer<String> {
    public StringConsumer(ActivityCleanPathLevel2 activityCleanPathLevel2) {
    }

    @Override
    public void accept(String s) throws Throwable {

    }
}
