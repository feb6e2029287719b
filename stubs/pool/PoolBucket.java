/*
 * Stand-in for a bitmap pool's bucket (renamed package "pool"): the free items of one size, linked
 * to the buckets used before and after it.
 */
package pool;

import java.util.ArrayDeque;

public class PoolBucket {
    public final int key;
    public final ArrayDeque<Object> items = new ArrayDeque<>();
    public PoolBucket previous;
    public PoolBucket next;

    public PoolBucket(int key) {
        this.key = key;
    }
}
