/*
 * Stand-in for the scanning SDK's React Native core module (npm-only), which JavaScript reaches as
 * "BelritraDataCaptureCore". It is built with the bridge's module registry and the map of view
 * managers its package fills; the stand-in keeps both. Its one JavaScript method creates the data
 * capture context from JavaScript's JSON, which the bridge's handlers need before any view or mode.
 */
package com.belritra.datacapture.reactnative.core;

import app.capture.DataCaptureContextManager;
import app.context.AppContextProvider;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.Map;

import hub.EventEmitterHub;

public class BelritraDataCaptureCoreModule extends ReactContextBaseJavaModule {
    public static final String NAME = "BelritraDataCaptureCore";

    private final EventEmitterHub moduleRegistry;
    private final Map<String, Object> viewManagers;

    public BelritraDataCaptureCoreModule(ReactApplicationContext reactContext,
            EventEmitterHub moduleRegistry, Map<String, Object> viewManagers) {
        super(reactContext);
        // The SDK's views and sizes read the application's context from here.
        AppContextProvider.set(reactContext);
        this.moduleRegistry = moduleRegistry;
        this.viewManagers = viewManagers;
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** The context JSON's licence key is handed on as given; none is made here. */
    @ReactMethod
    public void createContextFromJSON(String json, Promise promise) {
        try {
            DataCaptureContextManager.INSTANCE.createContext(getReactApplicationContext(), json);
            promise.resolve(null);
        } catch (Exception e) {
            promise.reject("createContextFromJSON", e);
        }
    }
}
