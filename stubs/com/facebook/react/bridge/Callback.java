/*
 * Stand-in for com.facebook.react.bridge.Callback (React Native): a JavaScript function handed to
 * native code, called at most once.
 */
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
