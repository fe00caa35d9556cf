/*
 * Logs a received Throwable under the ActivityHome_dev tag by appending its toString to a fixed
 * device-data-query message; a non-Throwable value throws ClassCastException.
 */
package app.handlers;

import android.util.Log;

import com.wy.winnygo.activity.ActivityHome;

import io.reactivex.rxjava3.functions.Consumer;
import util.TextBuilder;

public class HomeErrorConsumer implements Consumer {
    public HomeErrorConsumer(ActivityHome home) {

    }

    @Override
    public void accept(Object value) throws Throwable {
        Throwable e = (Throwable) value;
        Log.d("ActivityHome_dev", TextBuilder.newBuilder("query device data accept: Exception ").append(e.toString()).toString());
    }
}
