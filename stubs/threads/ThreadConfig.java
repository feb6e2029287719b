/*
 * Stand-in for a thread factory's settings (renamed package "threads"): the priority its threads
 * run at and the StrictMode policy they run under (null: the thread's own).
 */
package threads;

import android.os.StrictMode;

public class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
