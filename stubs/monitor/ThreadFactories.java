/*
 * Stand-in for the session recorder's thread factories (renamed package "monitor"): daemon threads
 * carrying the given name.
 */
package monitor;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactories {
    private ThreadFactories() {
    }

    public static ThreadFactory named(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
