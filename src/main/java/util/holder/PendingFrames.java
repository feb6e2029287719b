/*
 * Shares one atomic reference to a Log2 array; clearPending does nothing while that array is null
 * or empty.
 */
package util.holder;

import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingFrames {

    public static final AtomicReference pending = new AtomicReference();

    public static void clearPending() {
        Log2[] frames = (Log2[]) pending.get();
        if (frames != null && frames.length > 0) {
            Log2 next = frames[0];
            throw null;
        }
    }
}
