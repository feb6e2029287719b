/*
 * Stand-in for com.facebook.react.bridge.WritableNativeArray (React Native): the array
 * Arguments.createArray returns. Without the native bridge it is a JavaOnlyArray.
 */
package com.facebook.react.bridge;

public class WritableNativeArray extends JavaOnlyArray {
    public WritableNativeArray() {
    }
}
