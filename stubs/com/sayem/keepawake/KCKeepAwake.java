/*
 * Stand-in for com.sayem.keepawake.KCKeepAwake (@sayem314/react-native-keep-awake, npm only): the
 * native module for keeps the screen on while asked to.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "KCKeepAwake", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.sayem.keepawake;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class KCKeepAwake extends ReactContextBaseJavaModule {

    public static final String NAME = "KCKeepAwake";

    public KCKeepAwake(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
