/*
 * Stand-in for the image loader's memory cache key (renamed package "memory"): a base key and
 * extras such as transformation keys and the requested size.
 */
package memory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MemoryKey {
    public final String key;
    public final Map<String, String> extras;

    public MemoryKey(String key) {
        this(key, Collections.emptyMap());
    }

    public MemoryKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = Collections.unmodifiableMap(new LinkedHashMap<>(extras));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemoryKey && key.equals(((MemoryKey) other).key)
                && extras.equals(((MemoryKey) other).extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + extras.hashCode();
    }

    @Override
    public String toString() {
        return "MemoryKey(key=" + key + ", extras=" + extras + ")";
    }
}
