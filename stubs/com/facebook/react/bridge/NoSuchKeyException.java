/*
 * Stand-in for com.facebook.react.bridge.NoSuchKeyException (React Native): a ReadableMap was asked
 * for a key it doesn't hold.
 */
package com.facebook.react.bridge;

public class NoSuchKeyException extends RuntimeException {
    public NoSuchKeyException(String name) {
        super(name);
    }
}
