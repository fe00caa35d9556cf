/*
 * Error consumer for the home screen's server connection. It casts the received value to Throwable
 * and writes its toString() to the debug log after a fixed prefix; nothing else is done.
 */
package app.handlers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;
import util.TextBuilder;
import com.wy.winnygo.activity.ActivityHome;

public class ServerConnectErrorLogger implements Consumer {
    public ServerConnectErrorLogger(ActivityHome activityHome) {
    }

    @Override
    public void accept(Object value) throws Throwable {
        Throwable error = (Throwable) value;
        Log.d("ActivityHome_xxl", TextBuilder.newBuilder("accept: connect server Exception ")
                .append(error.toString())
                .toString());
    }
}
