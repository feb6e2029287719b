/*
 * Stand-in for com.lugg.RNCConfig.RNCConfigModule (react-native-config, npm only): the native
 * module for the build's .env values as constants.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNCConfigModule", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.lugg.RNCConfig;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNCConfigModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNCConfigModule";

    public RNCConfigModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
