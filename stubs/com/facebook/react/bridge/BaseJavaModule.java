/*
 * Stand-in for com.facebook.react.bridge.BaseJavaModule (React Native): the base of Java native
 * modules; the methods JavaScript may call carry @ReactMethod.
 */
package com.facebook.react.bridge;

import java.util.Map;

public abstract class BaseJavaModule implements NativeModule {

    @Override
    public void initialize() {
    }

    @Override
    public void invalidate() {
    }

    /** Constants the module exports to JavaScript; none unless a module says otherwise. */
    public Map<String, Object> getConstants() {
        return null;
    }
}
