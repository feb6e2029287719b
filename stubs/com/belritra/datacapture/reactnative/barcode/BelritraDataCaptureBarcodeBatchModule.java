/*
 * Stand-in for the scanning SDK's React Native module "BelritraDataCaptureBarcodeBatch" (npm-only). It is built with the
 * bridge's module registry, where its package has registered the handlers it would call; the
 * stand-in keeps the registry and offers no JavaScript methods.
 */
package com.belritra.datacapture.reactnative.barcode;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import hub.EventEmitterHub;

public class BelritraDataCaptureBarcodeBatchModule extends ReactContextBaseJavaModule {
    public static final String NAME = "BelritraDataCaptureBarcodeBatch";

    private final EventEmitterHub moduleRegistry;

    public BelritraDataCaptureBarcodeBatchModule(ReactApplicationContext reactContext, EventEmitterHub moduleRegistry) {
        super(reactContext);
        this.moduleRegistry = moduleRegistry;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
