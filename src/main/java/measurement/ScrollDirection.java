package measurement;

/**
 * A measurement session's scheduler: the worker thread its components run on, and the check that a
 * call comes from it.
 */
public class ScrollDirection {
    public final Thread worker;

    public ScrollDirection(Thread worker) {
        this.worker = worker;
    }

    public void checkThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
