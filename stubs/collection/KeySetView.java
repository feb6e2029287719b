/*
 * Stand-in for androidx.collection's ArrayMap key set (renamed package "collection"): a view of a
 * map's keys; removing a key removes its entry.
 */
package collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class KeySetView<K> extends AbstractSet<K> {
    private final Set<K> keys;

    public KeySetView(Set<K> keys) {
        this.keys = keys;
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }

    @Override
    public boolean remove(Object key) {
        return keys.remove(key);
    }
}
