/*
 * Stand-in for androidx.collection's SimpleArrayMap (renamed package "collection"): a map made
 * with a starting capacity.
 */
package collection;

import java.util.HashMap;

public class SimpleMap<K, V> extends HashMap<K, V> {
    public SimpleMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
