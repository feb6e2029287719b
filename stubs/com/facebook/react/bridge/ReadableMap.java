/*
 * Stand-in for com.facebook.react.bridge.ReadableMap (React Native): a JavaScript object as native
 * code reads it. JavaOnlyMap is the container behind it.
 */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public interface ReadableMap {
    boolean hasKey(String name);

    boolean isNull(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    int getInt(String name);

    long getLong(String name);

    String getString(String name);

    ReadableArray getArray(String name);

    ReadableMap getMap(String name);

    ReadableType getType(String name);

    ReadableMapKeySetIterator keySetIterator();

    Iterator<Map.Entry<String, Object>> getEntryIterator();

    /** Plain Java copy: nested maps become HashMaps and arrays ArrayLists. */
    HashMap<String, Object> toHashMap();
}
