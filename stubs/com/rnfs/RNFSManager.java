/*
 * Stand-in for com.rnfs.RNFSManager (react-native-fs, npm only): the native module for file system
 * access.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNFSManager", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.rnfs;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNFSManager extends ReactContextBaseJavaModule {

    public static final String NAME = "RNFSManager";

    public RNFSManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
