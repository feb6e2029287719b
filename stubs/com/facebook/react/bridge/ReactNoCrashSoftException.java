/*
 * Stand-in for React Native's ReactNoCrashSoftException: a soft exception that is only logged.
 */
package com.facebook.react.bridge;

public class ReactNoCrashSoftException extends RuntimeException {
    public ReactNoCrashSoftException(String message) {
        super(message);
    }
}
