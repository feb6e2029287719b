/*
 * Stand-in for com.mrousavy.mmkv.MmkvPlatformContextModule (react-native-mmkv, npm only): the
 * native module for the app's files directory for the MMKV store.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "MmkvPlatformContext", the name the library's JavaScript side looks it up by.
 * The library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.mrousavy.mmkv;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class MmkvPlatformContextModule extends ReactContextBaseJavaModule {

    public static final String NAME = "MmkvPlatformContext";

    public MmkvPlatformContextModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
