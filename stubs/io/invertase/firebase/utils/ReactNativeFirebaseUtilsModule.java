/*
 * Stand-in for io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule
 * (@react-native-firebase/app, npm only): the native module for file paths and Play services
 * availability for the Firebase modules.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNFBUtilsModule", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package io.invertase.firebase.utils;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseUtilsModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNFBUtilsModule";

    public ReactNativeFirebaseUtilsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
