/*
 * Stand-in for com.mkuczera.RNReactNativeHapticFeedbackModule (react-native-haptic-feedback, npm
 * only): the native module for vibration patterns for haptic feedback.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNHapticFeedback", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.mkuczera;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNReactNativeHapticFeedbackModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNHapticFeedback";

    public RNReactNativeHapticFeedbackModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
