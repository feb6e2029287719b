/*
 * Stand-in for a renamed library object pool (package "pool"): keeps up to maxSize released
 * instances for reuse.
 */
package pool;

import java.util.ArrayDeque;

public final class InstancePool {
    private final int maxSize;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public InstancePool(int maxSize) {
        this.maxSize = maxSize;
    }

    /** A pooled instance, or null when the pool is empty. */
    public synchronized Object acquire() {
        return pool.pollFirst();
    }

    /** False when the pool is full and the instance was not kept. */
    public synchronized boolean release(Object instance) {
        if (pool.size() >= maxSize) {
            return false;
        }
        pool.addFirst(instance);
        return true;
    }
}
