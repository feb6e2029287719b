/*
 * Stand-in for a renamed library's countdown (package "countdown"): remaining tasks, guarded by
 * lock; it completes when the count reaches zero, or records a failure.
 */
package countdown;

public class PendingCounter {
    public final Object lock = new Object();
    public int remaining;
    public boolean finished;
    public Throwable failure;

    public PendingCounter(int remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        synchronized (lock) {
            finished = true;
            lock.notifyAll();
        }
    }
}
