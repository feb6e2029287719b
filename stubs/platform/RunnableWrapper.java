/*
 * Stand-in for a renamed runnable adapter (package "platform"): runs the task it wraps; kind tells
 * the users apart.
 */
package platform;

public final class RunnableWrapper implements Runnable {
    public final int kind;
    public final Runnable task;

    public RunnableWrapper(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
