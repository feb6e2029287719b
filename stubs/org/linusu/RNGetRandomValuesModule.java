/*
 * Stand-in for org.linusu.RNGetRandomValuesModule (react-native-get-random-values, npm only): the
 * native module for random bytes for crypto.getRandomValues.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNGetRandomValues", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package org.linusu;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNGetRandomValuesModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNGetRandomValues";

    public RNGetRandomValuesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
