/*
 * Stand-in for io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule
 * (@react-native-firebase/crashlytics, npm only): the native module for Crashlytics crash and error
 * reports.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNFBCrashlyticsModule", the name the library's JavaScript side looks it up by.
 * The library's @ReactMethods are not: nothing in this tree calls them.
 */
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseCrashlyticsModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNFBCrashlyticsModule";

    public ReactNativeFirebaseCrashlyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
