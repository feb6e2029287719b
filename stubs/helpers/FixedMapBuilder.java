/*
 * Stand-in for an immutable map builder (renamed package "helpers"): collects entries in order
 * (a later put of the same key replaces the value) and builds a FixedMap of them.
 */
package helpers;

import java.util.LinkedHashMap;
import java.util.Map;

import immutable.FixedMap;

public final class FixedMapBuilder {
    public final int kind;
    private final Map<Object, Object> entries;

    public FixedMapBuilder(int expectedSize, int kind) {
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 0));
        this.kind = kind;
    }

    public FixedMapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public FixedMap build() {
        return new FixedMap(entries);
    }
}
