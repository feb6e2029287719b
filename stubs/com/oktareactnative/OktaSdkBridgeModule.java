/*
 * Stand-in for com.oktareactnative.OktaSdkBridgeModule (@okta/okta-react-native, npm only): the
 * native module for Okta OpenID Connect sign-in.
 *
 * Only what this tree calls is here: the constructor ReactNativeModuleProvider uses and the name
 * the module registers under, "OktaSdkBridge", the name the library's JavaScript side looks it up
 * by, and the obfuscated helpers the sign-in callbacks use: b (the promise of the pending call),
 * c (the React context), d (clears the pending promise) and e (sends an event to JavaScript). The
 * library's @ReactMethods are not: nothing in this tree calls them, so no promise is ever pending.
 */
package com.oktareactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class OktaSdkBridgeModule extends ReactContextBaseJavaModule {

    public static final String NAME = "OktaSdkBridge";

    public OktaSdkBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    // The promise of the call in progress, settled by the sign-in callbacks.
    private Promise pendingPromise;

    public static Promise b(OktaSdkBridgeModule module) {
        return module.pendingPromise;
    }

    public static ReactContext c(OktaSdkBridgeModule module) {
        return module.getReactApplicationContext();
    }

    public static void d(OktaSdkBridgeModule module) {
        module.pendingPromise = null;
    }

    public static void e(OktaSdkBridgeModule module, ReactContext context, String eventName, WritableMap params) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
