/*
 * Stand-in for a scanning SDK runnable bound to its owner (renamed package tasks). Kind 4 runs the
 * callbacks an OverlayController of the callback-list kind has collected: under the owner's lock it
 * moves the pending callbacks (tertiary) to the running list (quaternary), then runs each one that
 * is a Runnable outside the lock, and clears the running list.
 */
package tasks;

import app.overlay2.OverlayController;
import java.util.List;

public final class RunnableLambda implements Runnable {
    private final int kind;
    private final Object owner;

    public RunnableLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        OverlayController controller = (OverlayController) owner;
        List<Object> pending = (List<Object>) controller.tertiary;
        List<Object> running = (List<Object>) controller.quaternary;
        synchronized (controller.primary) {
            running.addAll(pending);
            pending.clear();
        }
        for (Object callback : running) {
            if (callback instanceof Runnable) {
                ((Runnable) callback).run();
            }
        }
        running.clear();
    }
}
