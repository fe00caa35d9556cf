/*
 * Adapts an Android Handler to the Executor interface, so each submitted task is posted to the
 * handler's message queue and runs on that handler's thread.
 */
package app.executor;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(@NonNull Handler handler) {
        this.handler = Preconditions.checkNotNull(handler);
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        // Handler.post returns false when its looper is quitting, and the task is then rejected
        // with an exception instead of being dropped silently.
        if (!handler.post(Preconditions.checkNotNull(runnable))) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
