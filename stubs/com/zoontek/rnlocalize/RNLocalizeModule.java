/*
 * Stand-in for com.zoontek.rnlocalize.RNLocalizeModule (react-native-localize, npm only): the
 * native module for the device's locales, time zone and number formats.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNLocalize", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.zoontek.rnlocalize;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNLocalizeModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNLocalize";

    public RNLocalizeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
