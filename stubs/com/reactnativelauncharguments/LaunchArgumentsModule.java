/*
 * Stand-in for com.reactnativelauncharguments.LaunchArgumentsModule (react-native-launch-arguments,
 * npm only): the native module for the extras of the Intent that launched the app.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "LaunchArguments", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.reactnativelauncharguments;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class LaunchArgumentsModule extends ReactContextBaseJavaModule {

    public static final String NAME = "LaunchArguments";

    public LaunchArgumentsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
