/*
 * Stand-in for com.facebook.react.bridge.JavaOnlyMap (React Native): a WritableMap kept in a plain
 * Java map (insertion order). Numbers are stored as put and converted when read, as JavaScript has
 * one number type. toString gives the map as JSON.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {

    private final Map<String, Object> backingMap = new LinkedHashMap<>();

    public JavaOnlyMap() {
    }

    /** Builds a map from alternating keys and values. */
    public static JavaOnlyMap of(Object... keysAndValues) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.backingMap.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A deep copy of a ReadableMap. */
    public static JavaOnlyMap deepClone(ReadableMap map) {
        JavaOnlyMap copy = new JavaOnlyMap();
        if (map != null) {
            copy.merge(map);
        }
        return copy;
    }

    private Object value(String name) {
        if (!backingMap.containsKey(name)) {
            throw new NoSuchKeyException(name);
        }
        return backingMap.get(name);
    }

    private Number number(String name) {
        Object v = value(name);
        if (!(v instanceof Number)) {
            throw new UnexpectedNativeTypeException("Value for " + name + " is not a number: " + v);
        }
        return (Number) v;
    }

    @Override
    public boolean hasKey(String name) {
        return backingMap.containsKey(name);
    }

    @Override
    public boolean isNull(String name) {
        return backingMap.get(name) == null;
    }

    @Override
    public boolean getBoolean(String name) {
        Object v = value(name);
        if (!(v instanceof Boolean)) {
            throw new UnexpectedNativeTypeException("Value for " + name + " is not a boolean: " + v);
        }
        return (Boolean) v;
    }

    @Override
    public double getDouble(String name) {
        return number(name).doubleValue();
    }

    @Override
    public int getInt(String name) {
        return number(name).intValue();
    }

    @Override
    public long getLong(String name) {
        return number(name).longValue();
    }

    @Override
    public String getString(String name) {
        Object v = backingMap.get(name);
        return v == null ? null : (String) v;
    }

    @Override
    public ReadableArray getArray(String name) {
        return (ReadableArray) backingMap.get(name);
    }

    @Override
    public ReadableMap getMap(String name) {
        return (ReadableMap) backingMap.get(name);
    }

    @Override
    public ReadableType getType(String name) {
        return ReadableType.of(value(name));
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        Iterator<String> keys = new ArrayList<>(backingMap.keySet()).iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public Iterator<Map.Entry<String, Object>> getEntryIterator() {
        return new LinkedHashMap<>(backingMap).entrySet().iterator();
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : backingMap.entrySet()) {
            result.put(entry.getKey(), Containers.toJava(entry.getValue()));
        }
        return result;
    }

    @Override
    public void putNull(String key) {
        backingMap.put(key, null);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        backingMap.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        backingMap.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        backingMap.put(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        backingMap.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        backingMap.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        backingMap.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        backingMap.put(key, value);
    }

    @Override
    public void merge(ReadableMap source) {
        Iterator<Map.Entry<String, Object>> entries = source.getEntryIterator();
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            backingMap.put(entry.getKey(), Containers.deepCopy(entry.getValue()));
        }
    }

    @Override
    public WritableMap copy() {
        return deepClone(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JavaOnlyMap && backingMap.equals(((JavaOnlyMap) other).backingMap);
    }

    @Override
    public int hashCode() {
        return backingMap.hashCode();
    }

    @Override
    public String toString() {
        return Containers.toJson(this);
    }
}
