/*
 * Stand-in for com.zoontek.rnbootsplash.RNBootSplashModule (react-native-bootsplash, npm only): the
 * native module for hides the launch splash screen.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNBootSplash", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.zoontek.rnbootsplash;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNBootSplashModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNBootSplash";

    public RNBootSplashModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
