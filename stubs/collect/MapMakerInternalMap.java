/*
 * Stand-in for the collections library's concurrent map built by a map maker (renamed package
 * "collect"). It keeps the maker and the entry kind it was built for; the stand-in holds its
 * entries strongly (no weak references are cleared) and compares keys with equals().
 */
package collect;

import java.util.concurrent.ConcurrentHashMap;

public final class MapMakerInternalMap extends ConcurrentHashMap<Object, Object> {
    /** The marker a weak value reference holds before a value is set. */
    public static final Object UNSET_WEAK_VALUE_REFERENCE = new Object();

    public final transient MapMaker builder;
    public final EntryHelpers entryHelper;

    public MapMakerInternalMap(MapMaker builder, EntryHelpers entryHelper) {
        super(Math.max(builder.initialCapacity, 16));
        this.builder = builder;
        this.entryHelper = entryHelper;
    }
}
