/*
 * Builds named, non-daemon, normal-priority threads, and wraps one in a single-thread scheduled
 * executor. The first thread takes the bare prefix, and later threads add a counter suffix.
 */
package app.util6;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final ThreadGroup group;
    public final AtomicInteger counter = new AtomicInteger(1);

    public NamedThreadFactory(final String name) {
        this.prefix = name;
        final SecurityManager securityManager = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the creating
        // thread's group.
        group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
    }

    public static ScheduledExecutorService createScheduler(final String name) {
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(name));
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        final int num = counter.getAndIncrement();
        // The counter starts at 1, so the threads are named "name", "name-2", "name-3" and so on.
        final String name = num > 1 ? prefix + '-' + num : prefix;
        // A stack size of 0 asks for the default.
        final Thread thread = new Thread(group, runnable, name, 0L);

        // New threads take daemon status and priority from the creating thread, so both are reset
        // here to keep the results the same whatever thread calls.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
