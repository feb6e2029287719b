/*
 * Stand-in for com.ocetnik.timer.BackgroundTimerModule (react-native-background-timer, npm only):
 * the native module for timers that keep running while the app is in the background.
 *
 * Only what this tree calls is here: the constructor ReactNativeModuleProvider uses and the name
 * the module registers under, "RNBackgroundTimer", the name the library's JavaScript side looks it
 * up by. The library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.ocetnik.timer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class BackgroundTimerModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNBackgroundTimer";

    public BackgroundTimerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
