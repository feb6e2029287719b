/*
 * Stand-in for the object pool interface under a renamed package ("app.pools", androidx's
 * Pools.Pool): acquire hands out a pooled instance or null, release takes one back and says
 * whether the pool kept it.
 */
package app.pools;

public interface Pool {
    Object acquire();

    boolean release(Object instance);
}
