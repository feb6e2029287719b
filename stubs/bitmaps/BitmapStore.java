/*
 * Stand-in for an image library's strong bitmap cache (renamed package "bitmaps"): bitmaps by key
 * with their extras and byte size.
 */
package bitmaps;

import android.graphics.Bitmap;
import java.util.LinkedHashMap;
import java.util.Map;
import memory.CacheKey;

public class BitmapStore {
    // One cached bitmap with its extras and size in bytes.
    public static final class Entry {
        public final Bitmap bitmap;
        public final Map<?, ?> extras;
        public final int byteCount;

        Entry(Bitmap bitmap, Map<?, ?> extras, int byteCount) {
            this.bitmap = bitmap;
            this.extras = extras;
            this.byteCount = byteCount;
        }
    }

    private final Map<CacheKey, Entry> entries = new LinkedHashMap<>();

    public synchronized void put(CacheKey key, Bitmap bitmap, Map<?, ?> extras, int byteCount) {
        entries.put(key, new Entry(bitmap, extras, byteCount));
    }

    public synchronized Entry get(CacheKey key) {
        return entries.get(key);
    }
}
