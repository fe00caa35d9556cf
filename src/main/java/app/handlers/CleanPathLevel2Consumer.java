/*
 * Receives values from an Observable and casts each one to String; a value of any other type
 * throws ClassCastException.
 */
package app.handlers;

import com.wy.winnygo.activity.ActivityCleanPathLevel2;

import io.reactivex.rxjava3.functions.Consumer;

public class CleanPathLevel2Consumer implements Consumer {
    public CleanPathLevel2Consumer(ActivityCleanPathLevel2 activity) {

    }

    @Override
    public void accept(Object value) throws Throwable {
        String result = (String) value;
    }
}
