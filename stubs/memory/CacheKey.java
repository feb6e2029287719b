/*
 * Stand-in for an image library's memory cache key (renamed package "memory"): a key string and
 * its extras.
 */
package memory;

import java.util.Map;
import java.util.Objects;

public final class CacheKey {
    public final String key;
    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).key.equals(key)
            && Objects.equals(((CacheKey) other).extras, extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, extras);
    }
}
