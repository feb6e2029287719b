/*
 * Stand-in for an immutable map (renamed package "immutable"): a copy of the given entries, in
 * their order, that cannot be changed.
 */
package immutable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FixedMap {
    private final Map<Object, Object> entries;

    public FixedMap(Map<?, ?> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
