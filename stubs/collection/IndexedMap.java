/*
 * Stand-in for androidx.collection's SimpleArrayMap (renamed package "collection") under the name
 * ComponentHolder gives it: the same map as SimpleMap.
 */
package collection;

public class IndexedMap<K, V> extends SimpleMap<K, V> {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
