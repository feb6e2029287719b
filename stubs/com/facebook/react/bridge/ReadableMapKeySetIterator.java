/*
 * Stand-in for com.facebook.react.bridge.ReadableMapKeySetIterator (React Native): walks the keys
 * of a ReadableMap.
 */
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
