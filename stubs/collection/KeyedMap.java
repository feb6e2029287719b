/*
 * Stand-in for androidx.collection's ArrayMap (renamed package "collection"): a SimpleMap that is
 * also a java.util.Map, whose key set is a live view of the map's keys.
 */
package collection;

import java.util.Set;

public class KeyedMap<K, V> extends SimpleMap<K, V> {
    public KeyedMap(int capacity) {
        super(capacity);
    }

    @Override
    public Set<K> keySet() {
        return new KeySetView<>(super.keySet());
    }
}
