/*
 * Stand-in for com.rnbiometrics.ReactNativeBiometrics (react-native-biometrics, npm only): the
 * native module for biometric prompts and keys.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "ReactNativeBiometrics", the name the library's JavaScript side looks it up by.
 * The library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.rnbiometrics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeBiometrics extends ReactContextBaseJavaModule {

    public static final String NAME = "ReactNativeBiometrics";

    public ReactNativeBiometrics(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
