/*
 * Stand-in for com.facebook.react.bridge.Promise (React Native): how a native method settles the
 * JavaScript promise it was called with. PromiseImpl records the outcome.
 */
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, Throwable throwable);

    void reject(String code, String message, Throwable throwable);

    void reject(Throwable throwable);

    void reject(String code, WritableMap userInfo);

    void reject(String code, String message, WritableMap userInfo);
}
