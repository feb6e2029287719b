/*
 * Stand-in for com.facebook.react.bridge.PromiseImpl (React Native): the Promise a caller hands to a
 * native method. It records how it settled (value, or code, message, throwable and user info),
 * settles only once, and passes the outcome on to the resolve/reject callbacks when given. With no
 * JavaScript engine, whoever calls the module reads the outcome here or waits for it with await.
 */
package com.facebook.react.bridge;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PromiseImpl implements Promise {

    private static final String DEFAULT_ERROR = "EUNSPECIFIED";

    private final Callback resolveCallback;
    private final Callback rejectCallback;
    private final CountDownLatch settledLatch = new CountDownLatch(1);

    private boolean settled;
    private boolean resolved;
    private Object value;
    private String code;
    private String message;
    private Throwable throwable;
    private WritableMap userInfo;

    public PromiseImpl() {
        this(null, null);
    }

    public PromiseImpl(Callback resolve, Callback reject) {
        this.resolveCallback = resolve;
        this.rejectCallback = reject;
    }

    @Override
    public void resolve(Object value) {
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
            resolved = true;
            this.value = value;
        }
        settledLatch.countDown();
        if (resolveCallback != null) {
            resolveCallback.invoke(value);
        }
    }

    @Override
    public void reject(String code, String message) {
        doReject(code, message, null, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        doReject(code, null, throwable, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        doReject(code, message, throwable, null);
    }

    @Override
    public void reject(Throwable throwable) {
        doReject(null, null, throwable, null);
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
        doReject(code, null, null, userInfo);
    }

    @Override
    public void reject(String code, String message, WritableMap userInfo) {
        doReject(code, message, null, userInfo);
    }

    private void doReject(String code, String message, Throwable throwable, WritableMap userInfo) {
        // As in React Native, a missing code or message is filled from the defaults and the throwable.
        String finalCode = code != null ? code : DEFAULT_ERROR;
        String finalMessage = message;
        if (finalMessage == null && throwable != null) {
            finalMessage = throwable.getMessage();
        }
        if (finalMessage == null) {
            finalMessage = "Error not specified.";
        }
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
            resolved = false;
            this.code = finalCode;
            this.message = finalMessage;
            this.throwable = throwable;
            this.userInfo = userInfo;
        }
        settledLatch.countDown();
        if (rejectCallback != null) {
            WritableMap error = new WritableNativeMap();
            error.putString("code", finalCode);
            error.putString("message", finalMessage);
            if (userInfo != null) {
                error.putMap("userInfo", userInfo);
            }
            rejectCallback.invoke(error);
        }
    }

    /** Waits up to timeoutMillis for the promise to settle; true when it has. */
    public boolean await(long timeoutMillis) throws InterruptedException {
        return settledLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized boolean isSettled() {
        return settled;
    }

    public synchronized boolean isResolved() {
        return settled && resolved;
    }

    public synchronized boolean isRejected() {
        return settled && !resolved;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized String getCode() {
        return code;
    }

    public synchronized String getMessage() {
        return message;
    }

    public synchronized Throwable getThrowable() {
        return throwable;
    }

    public synchronized WritableMap getUserInfo() {
        return userInfo;
    }

    @Override
    public synchronized String toString() {
        if (!settled) {
            return "pending";
        }
        if (resolved) {
            return "resolved(" + value + ")";
        }
        return "rejected(" + code + ", " + message + ")";
    }
}
