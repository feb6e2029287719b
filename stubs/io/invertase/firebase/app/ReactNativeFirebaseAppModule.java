/*
 * Stand-in for io.invertase.firebase.app.ReactNativeFirebaseAppModule (@react-native-firebase/app,
 * npm only): the native module for the Firebase apps and their options.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNFBAppModule", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package io.invertase.firebase.app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseAppModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNFBAppModule";

    // The auth domain registered for each Firebase app, by app name.
    public static final java.util.Map<String, String> authDomains = new java.util.HashMap<>();

    public ReactNativeFirebaseAppModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
