/*
 * Stand-in for Fresco's priority thread factory (renamed package "executors"): makes threads
 * named prefix-N that run at the given Android thread priority.
 */
package executors;

import android.os.Process;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPriorityRunner implements ThreadFactory {
    private final String prefix;
    private final int priority;
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public ThreadPriorityRunner(String prefix, int priority) {
        this.prefix = prefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Runnable wrapped = () -> {
            try {
                Process.setThreadPriority(priority);
            } catch (Throwable ignored) {
                // The priority is a hint; the work still runs without it.
            }
            runnable.run();
        };
        return new Thread(wrapped, prefix + "-" + threadNumber.getAndIncrement());
    }
}
