/*
 * Stand-in for com.gantix.JailMonkey.JailMonkeyModule (jail-monkey, npm only): the native module
 * for root, mock-location and debugging checks.
 *
 * Only what this tree calls is here: the two-argument constructor ReactNativeModuleProvider uses
 * and the name the module registers under, "JailMonkey", the name the library's JavaScript side
 * looks it up by. The library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.gantix.JailMonkey;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class JailMonkeyModule extends ReactContextBaseJavaModule {

    public static final String NAME = "JailMonkey";

    // The library's second constructor argument (the app passes false). Kept as given; nothing in
    // this tree reads it back.
    private final boolean flag;

    public JailMonkeyModule(ReactApplicationContext reactContext, boolean flag) {
        super(reactContext);
        this.flag = flag;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
