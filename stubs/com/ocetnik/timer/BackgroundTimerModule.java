/*
 * Stand-in for com.ocetnik.timer.BackgroundTimerModule (react-native-background-timer, npm only):
 * the native module for timers that keep running while the app is in the background.
 *
 * Only what this tree calls is here: the constructor ReactNativeModuleProvider uses, the name
 * the module registers under, "RNBackgroundTimer", the name the library's JavaScript side looks it
 * up by, and the timer's tick (a, c). The library's @ReactMethods are not: nothing in this tree
 * calls them.
 */
package com.ocetnik.timer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class BackgroundTimerModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNBackgroundTimer";

    public BackgroundTimerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    // The timer's tick: a(module) is the module's context, c(module, context) sends JavaScript the
    // "backgroundTimer" event through it.
    public static ReactApplicationContext a(BackgroundTimerModule module) {
        return module.getReactApplicationContext();
    }

    public static void c(BackgroundTimerModule module, ReactApplicationContext context) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("backgroundTimer", null);
    }
}
