/*
 * Stand-in for androidx.core.util.Pools (androidx.core, an AAR): object pools.
 */
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    /** Keeps up to maxPoolSize released instances for reuse. */
    public static class SimplePool<T> {
        private final Object[] pool;
        private int poolSize;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize];
        }

        /** A pooled instance, or null when the pool is empty. */
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (poolSize == 0) {
                return null;
            }
            int last = poolSize - 1;
            T instance = (T) pool[last];
            pool[last] = null;
            poolSize--;
            return instance;
        }

        /** False when the pool is full; releasing an instance twice throws. */
        public boolean release(T instance) {
            for (int i = 0; i < poolSize; i++) {
                if (pool[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (poolSize < pool.length) {
                pool[poolSize++] = instance;
                return true;
            }
            return false;
        }
    }
}
