/*
 * Stand-in for one of the session recorder's merged lambda classes (renamed package "runnables"):
 * a Runnable whose work its kind selects, on the target it was made with. The work of the kinds
 * the tree makes (24: flushing the scroll buffer of a helper) belongs to the recorder's upload
 * pipeline, which is not in this build, so running one does nothing.
 */
package runnables;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // No upload pipeline on this build.
    }
}
