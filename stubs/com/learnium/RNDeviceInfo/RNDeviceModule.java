/*
 * Stand-in for com.learnium.RNDeviceInfo.RNDeviceModule (react-native-device-info, npm only): the
 * native module for device and app facts (model, versions, ids).
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNDeviceInfo", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.learnium.RNDeviceInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNDeviceModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNDeviceInfo";

    public RNDeviceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
