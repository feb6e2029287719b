/*
 * Stand-in for React Native's JSApplicationIllegalArgumentException: JavaScript handed a native
 * view or module a value it can't take.
 */
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends RuntimeException {
    public JSApplicationIllegalArgumentException(String message) {
        super(message);
    }
}
