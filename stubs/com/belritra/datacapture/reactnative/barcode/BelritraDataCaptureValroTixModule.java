/*
 * Stand-in for the scanning SDK's React Native module "BelritraDataCaptureValroTix" (npm-only). It is
 * built with the bridge's module registry and the map of view managers its package fills (the same
 * map object, so it sees managers added later); the stand-in keeps both and offers no JavaScript
 * methods.
 */
package com.belritra.datacapture.reactnative.barcode;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.Map;

import hub.EventEmitterHub;

public class BelritraDataCaptureValroTixModule extends ReactContextBaseJavaModule {
    public static final String NAME = "BelritraDataCaptureValroTix";

    private final EventEmitterHub moduleRegistry;
    private final Map<String, ViewManager<?, ?>> viewManagers;

    public BelritraDataCaptureValroTixModule(ReactApplicationContext reactContext,
            EventEmitterHub moduleRegistry, Map<String, ViewManager<?, ?>> viewManagers) {
        super(reactContext);
        this.moduleRegistry = moduleRegistry;
        this.viewManagers = viewManagers;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
