/*
 * Stand-in for React Native's HermesExecutor: the Hermes engine as a JavaScriptExecutor. There is
 * no JavaScript engine on the JVM; it only holds its handle.
 */
package com.facebook.hermes.reactexecutor;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;

public class HermesExecutor extends JavaScriptExecutor {
    public HermesExecutor(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getName() {
        return "HermesExecutor";
    }
}
