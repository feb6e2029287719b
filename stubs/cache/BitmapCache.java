/*
 * Stand-in for a library's long-keyed bitmap cache update (renamed package "cache"): puts the
 * entry's value under its key.
 */
package cache;

import android.util.LongSparseArray;

public final class BitmapCache {
    private BitmapCache() {
    }

    @SuppressWarnings("unchecked")
    public static void update(CacheEntry<?> entry, LongSparseArray<?> array) {
        synchronized (array) {
            ((LongSparseArray<Object>) array).put(entry.key, entry.value);
        }
    }
}
