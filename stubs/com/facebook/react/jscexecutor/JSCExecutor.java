/*
 * Stand-in for React Native's JSC executor: the JavaScript engine is not part of this build, so
 * a() gives native data that belongs to no engine, and the executor only carries its name.
 */
package com.facebook.react.jscexecutor;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.WritableNativeMap;

public class JSCExecutor extends JavaScriptExecutor {
    public JSCExecutor(HybridData hybridData) {
        super(hybridData);
    }

    /** Stands for initHybrid(config): the engine would read the JSC config map. */
    public static HybridData a(WritableNativeMap config) {
        return new HybridData();
    }

    @Override
    public String getName() {
        return "JSIExecutor+JSCRuntime";
    }
}
