/*
 * Stand-in for com.oktareactnative.OktaSdkBridgeModule (@okta/okta-react-native, npm only): the
 * native module for Okta OpenID Connect sign-in.
 *
 * Only what this tree calls is here: the constructor ReactNativeModuleProvider uses and the name
 * the module registers under, "OktaSdkBridge", the name the library's JavaScript side looks it up
 * by. The library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.oktareactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class OktaSdkBridgeModule extends ReactContextBaseJavaModule {

    public static final String NAME = "OktaSdkBridge";

    public OktaSdkBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
