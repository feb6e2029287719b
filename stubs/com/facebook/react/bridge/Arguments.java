/*
 * Stand-in for com.facebook.react.bridge.Arguments (React Native): makes the maps and arrays native
 * code hands to JavaScript, and turns plain Java maps, lists and arrays into them.
 */
package com.facebook.react.bridge;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

public final class Arguments {

    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }

    /** A map holding the entries of a plain Java map, nested maps and lists converted too. */
    public static WritableNativeMap makeNativeMap(Map<String, Object> map) {
        WritableNativeMap result = new WritableNativeMap();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object v = Containers.fromJava(entry.getValue());
                String key = entry.getKey();
                if (v == null) {
                    result.putNull(key);
                } else if (v instanceof Boolean) {
                    result.putBoolean(key, (Boolean) v);
                } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
                    result.putInt(key, ((Number) v).intValue());
                } else if (v instanceof Long) {
                    result.putLong(key, (Long) v);
                } else if (v instanceof Number) {
                    result.putDouble(key, ((Number) v).doubleValue());
                } else if (v instanceof String) {
                    result.putString(key, (String) v);
                } else if (v instanceof ReadableMap) {
                    result.putMap(key, (ReadableMap) v);
                } else if (v instanceof ReadableArray) {
                    result.putArray(key, (ReadableArray) v);
                } else {
                    throw new IllegalArgumentException("Could not convert " + v.getClass());
                }
            }
        }
        return result;
    }

    /** An array holding the items of a List or a Java array, nested maps and lists converted too. */
    public static WritableNativeArray makeNativeArray(Object objects) {
        WritableNativeArray result = new WritableNativeArray();
        if (objects == null) {
            return result;
        }
        if (objects instanceof List) {
            for (Object item : (List<?>) objects) {
                push(result, item);
            }
        } else if (objects.getClass().isArray()) {
            int length = Array.getLength(objects);
            for (int i = 0; i < length; i++) {
                push(result, Array.get(objects, i));
            }
        } else {
            throw new IllegalArgumentException("Not a list or an array: " + objects.getClass());
        }
        return result;
    }

    private static void push(WritableArray array, Object item) {
        Object v = Containers.fromJava(item);
        if (v == null) {
            array.pushNull();
        } else if (v instanceof Boolean) {
            array.pushBoolean((Boolean) v);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            array.pushInt(((Number) v).intValue());
        } else if (v instanceof Long) {
            array.pushLong((Long) v);
        } else if (v instanceof Number) {
            array.pushDouble(((Number) v).doubleValue());
        } else if (v instanceof String) {
            array.pushString((String) v);
        } else if (v instanceof ReadableMap) {
            array.pushMap((ReadableMap) v);
        } else if (v instanceof ReadableArray) {
            array.pushArray((ReadableArray) v);
        } else {
            throw new IllegalArgumentException("Could not convert " + v.getClass());
        }
    }
}
