/*
 * Stand-in for com.facebook.react.bridge.ReadableType (React Native): the JavaScript type of a
 * value in a ReadableMap or ReadableArray.
 */
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array;

    /** The type of a value as the containers hold it. */
    static ReadableType of(Object value) {
        if (value == null) {
            return Null;
        }
        if (value instanceof java.lang.Boolean) {
            return Boolean;
        }
        if (value instanceof java.lang.Number) {
            return Number;
        }
        if (value instanceof java.lang.String) {
            return String;
        }
        if (value instanceof ReadableMap) {
            return Map;
        }
        if (value instanceof ReadableArray) {
            return Array;
        }
        throw new IllegalArgumentException("Invalid value " + value + " for a ReadableMap or ReadableArray");
    }
}
