/*
 * Runs a Callable on whatever thread executes this runnable, then posts the result to the given
 * Handler so the Consumer receives it on that handler's thread.
 */
package app.executor;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

public class ResultDeliveryRunnable<T> implements Runnable {

    @NonNull
    public Callable<T> callable;

    @NonNull
    public Consumer<T> consumer;

    @NonNull
    public Handler handler;

    public ResultDeliveryRunnable(
            @NonNull Handler handler,
            @NonNull Callable<T> callable,
            @NonNull Consumer<T> consumer) {
        this.callable = callable;
        this.consumer = consumer;
        this.handler = handler;
    }

    @Override
    public void run() {
        T result = null;
        try {
            // Any exception from the callable is caught and ignored, so the consumer then receives
            // null.
            result = callable.call();
        } catch(Exception ignored) {
        }

        // Copying into finals lets the posted runnable capture them, so later reassignment of the
        // public fields does not change this delivery.
        final Consumer<T> resultConsumer = consumer;
        final T value = result;
        handler.post(new Runnable() {
            @Override
            public void run() {
                resultConsumer.accept(value);
            }
        });
    }
}
