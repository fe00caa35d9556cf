/*
 * Creates threads that carry a fixed name and set their own Android scheduling priority once they
 * start, using the name and priority the factory holds at the time each thread is created.
 */
package app.executor;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public String threadName;
    public int threadPriority;

    public NamedThreadFactory(@NonNull String threadName, int threadPriority) {
        this.threadName = threadName;
        this.threadPriority = threadPriority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(r, threadName, threadPriority);
    }

    public static class PriorityThread extends Thread {

        public final int priority;

        public PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);

            this.priority = priority;
        }

        @Override
        public void run() {
            // The priority is applied here, on the new thread itself, because
            // Process.setThreadPriority(int) changes the priority of the calling thread.
            Process.setThreadPriority(priority);
            super.run();
        }
    }
}
