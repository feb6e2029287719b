/*
 * Stand-in for a library's cached value with its key (renamed package "cache").
 */
package cache;

public class CacheEntry<T> {
    public final long key;
    public final T value;

    public CacheEntry(long key, T value) {
        this.key = key;
        this.value = value;
    }
}
