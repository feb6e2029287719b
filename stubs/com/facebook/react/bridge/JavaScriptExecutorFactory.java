/*
 * Stand-in for React Native's JavaScriptExecutorFactory: makes the JavaScript engine and drives its
 * sampling profiler.
 */
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    JavaScriptExecutor create() throws Exception;

    void startSamplingProfiler();

    void stopSamplingProfiler(String filename);
}
