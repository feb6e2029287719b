/*
 * Stand-in for the image loader's memory cache (renamed package "memory"): a strong cache of
 * values by key, and a weak cache holding entries whose bitmaps may have been collected.
 */
package memory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MemoryStore {
    public final StrongCache strongCache = new StrongCache();
    public final WeakCache weakCache = new WeakCache();

    public static final class StrongCache {
        private final Map<MemoryKey, MemoryValue> values = new HashMap<>();

        public synchronized MemoryValue get(MemoryKey key) {
            return values.get(key);
        }

        public synchronized void set(MemoryKey key, MemoryValue value) {
            values.put(key, value);
        }
    }

    /** Callers lock the weak cache around its use. */
    public static final class WeakCache {
        public final Map<MemoryKey, List<Object>> entries = new HashMap<>();
        public int operationsSinceCleanUp;

        /** Drops entries whose bitmaps are gone, and keys left with none. */
        public void cleanUp() {
            operationsSinceCleanUp = 0;
            Iterator<Map.Entry<MemoryKey, List<Object>>> iterator = entries.entrySet().iterator();
            while (iterator.hasNext()) {
                List<Object> list = iterator.next().getValue();
                List<Object> alive = new ArrayList<>();
                for (Object entry : list) {
                    if (((WeakEntry) entry).bitmapRef.get() != null) {
                        alive.add(entry);
                    }
                }
                if (alive.isEmpty()) {
                    iterator.remove();
                } else {
                    list.retainAll(alive);
                }
            }
        }
    }
}
