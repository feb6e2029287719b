/*
 * Stand-in for com.facebook.react.bridge.UnexpectedNativeTypeException (React Native): a value was
 * read as a type it doesn't have.
 */
package com.facebook.react.bridge;

public class UnexpectedNativeTypeException extends RuntimeException {
    public UnexpectedNativeTypeException(String message) {
        super(message);
    }
}
