/*
 * Stand-in for com.facebook.react.bridge.JavaOnlyArray (React Native): a WritableArray kept in a
 * plain Java list. Numbers are stored as pushed and converted when read. toString gives JSON.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JavaOnlyArray implements WritableArray {

    private final List<Object> backingList = new ArrayList<>();

    public JavaOnlyArray() {
    }

    public static JavaOnlyArray of(Object... values) {
        JavaOnlyArray array = new JavaOnlyArray();
        for (Object v : values) {
            array.backingList.add(v);
        }
        return array;
    }

    public static JavaOnlyArray from(Collection<?> values) {
        JavaOnlyArray array = new JavaOnlyArray();
        array.backingList.addAll(values);
        return array;
    }

    /** A deep copy of a ReadableArray. */
    public static JavaOnlyArray deepClone(ReadableArray array) {
        JavaOnlyArray copy = new JavaOnlyArray();
        if (array instanceof JavaOnlyArray) {
            for (Object v : ((JavaOnlyArray) array).backingList) {
                copy.backingList.add(Containers.deepCopy(v));
            }
        } else if (array != null) {
            for (Object v : array.toArrayList()) {
                copy.backingList.add(Containers.fromJava(v));
            }
        }
        return copy;
    }

    /** The value at index as stored (a ReadableMap, ReadableArray, Number, Boolean, String or null). */
    Object rawValue(int index) {
        return backingList.get(index);
    }

    private Number number(int index) {
        Object v = backingList.get(index);
        if (!(v instanceof Number)) {
            throw new UnexpectedNativeTypeException("Value at " + index + " is not a number: " + v);
        }
        return (Number) v;
    }

    @Override
    public int size() {
        return backingList.size();
    }

    @Override
    public boolean isNull(int index) {
        return backingList.get(index) == null;
    }

    @Override
    public boolean getBoolean(int index) {
        Object v = backingList.get(index);
        if (!(v instanceof Boolean)) {
            throw new UnexpectedNativeTypeException("Value at " + index + " is not a boolean: " + v);
        }
        return (Boolean) v;
    }

    @Override
    public double getDouble(int index) {
        return number(index).doubleValue();
    }

    @Override
    public int getInt(int index) {
        return number(index).intValue();
    }

    @Override
    public long getLong(int index) {
        return number(index).longValue();
    }

    @Override
    public String getString(int index) {
        return (String) backingList.get(index);
    }

    @Override
    public ReadableArray getArray(int index) {
        return (ReadableArray) backingList.get(index);
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) backingList.get(index);
    }

    @Override
    public ReadableType getType(int index) {
        return ReadableType.of(backingList.get(index));
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> result = new ArrayList<>();
        for (Object v : backingList) {
            result.add(Containers.toJava(v));
        }
        return result;
    }

    @Override
    public void pushNull() {
        backingList.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        backingList.add(value);
    }

    @Override
    public void pushDouble(double value) {
        backingList.add(value);
    }

    @Override
    public void pushInt(int value) {
        backingList.add(value);
    }

    @Override
    public void pushLong(long value) {
        backingList.add(value);
    }

    @Override
    public void pushString(String value) {
        backingList.add(value);
    }

    @Override
    public void pushArray(ReadableArray array) {
        backingList.add(array);
    }

    @Override
    public void pushMap(ReadableMap map) {
        backingList.add(map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JavaOnlyArray && backingList.equals(((JavaOnlyArray) other).backingList);
    }

    @Override
    public int hashCode() {
        return backingList.hashCode();
    }

    @Override
    public String toString() {
        return Containers.toJson(this);
    }
}
