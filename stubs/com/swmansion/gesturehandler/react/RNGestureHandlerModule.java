/*
 * Stand-in for com.swmansion.gesturehandler.react.RNGestureHandlerModule
 * (react-native-gesture-handler, npm only): the native module that attaches gesture handlers to
 * views.
 *
 * Only what this tree calls is here: PackageModuleInfoProvider reads the class's @ReactModule
 * annotation (its name, "RNGestureHandlerModule", the name the library's JavaScript side looks it
 * up by, and its flags, left at their defaults) and the class name. The constructor and getName are
 * what a native module needs; the library's @ReactMethods are not here: nothing in this tree calls
 * them.
 */
package com.swmansion.gesturehandler.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = RNGestureHandlerModule.NAME)
public class RNGestureHandlerModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNGestureHandlerModule";

    public RNGestureHandlerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
