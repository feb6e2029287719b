/*
 * Stand-in for com.facebook.react.bridge.WritableNativeMap (React Native): the map Arguments.createMap
 * returns. Without the native bridge it is a JavaOnlyMap.
 */
package com.facebook.react.bridge;

public class WritableNativeMap extends JavaOnlyMap {
    public WritableNativeMap() {
    }
}
