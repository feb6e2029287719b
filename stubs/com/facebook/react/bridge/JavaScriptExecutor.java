/*
 * Stand-in for React Native's JavaScriptExecutor: a JavaScript engine behind its native handle.
 * No engine runs here; closing it resets the handle.
 */
package com.facebook.react.bridge;

import com.facebook.jni.HybridData;

public abstract class JavaScriptExecutor {
    private final HybridData hybridData;

    protected JavaScriptExecutor(HybridData hybridData) {
        this.hybridData = hybridData;
    }

    public void close() {
        hybridData.resetNative();
    }

    public abstract String getName();
}
