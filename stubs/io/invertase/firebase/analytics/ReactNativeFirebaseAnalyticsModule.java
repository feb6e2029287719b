/*
 * Stand-in for io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule
 * (@react-native-firebase/analytics, npm only): the native module for Firebase Analytics events and
 * user properties.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNFBAnalyticsModule", the name the library's JavaScript side looks it up by.
 * The library's @ReactMethods are not: nothing in this tree calls them.
 */
package io.invertase.firebase.analytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseAnalyticsModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNFBAnalyticsModule";

    public ReactNativeFirebaseAnalyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
