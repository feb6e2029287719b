/*
 * Stand-in for the scanning SDK's React Native core module (npm-only), which JavaScript reaches as
 * "BelritraDataCaptureCore". It is built with the bridge's module registry and the map of view
 * managers its package fills; the stand-in keeps both and offers no JavaScript methods.
 */
package com.belritra.datacapture.reactnative.core;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.Map;

import hub.EventEmitterHub;

public class BelritraDataCaptureCoreModule extends ReactContextBaseJavaModule {
    public static final String NAME = "BelritraDataCaptureCore";

    private final EventEmitterHub moduleRegistry;
    private final Map<String, Object> viewManagers;

    public BelritraDataCaptureCoreModule(ReactApplicationContext reactContext,
            EventEmitterHub moduleRegistry, Map<String, Object> viewManagers) {
        super(reactContext);
        this.moduleRegistry = moduleRegistry;
        this.viewManagers = viewManagers;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
