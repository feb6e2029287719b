/*
 * Stand-in for the lifecycle library's dispatch queue (obfuscated h in androidx.lifecycle): d holds
 * the runnables waiting to run; a() runs them in order until the queue is empty.
 */
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public class h_2 {
    public final Queue<Runnable> d = new ArrayDeque<>();
    private boolean draining;

    public void a() {
        // A runnable that enqueues more is drained in the same pass, not re-entered.
        if (draining) {
            return;
        }
        draining = true;
        try {
            Runnable next;
            while ((next = d.poll()) != null) {
                next.run();
            }
        } finally {
            draining = false;
        }
    }
}
