/*
 * Stand-in for com.maximegerbe.reactnative.sharefile.ShareFile (react-native-share-file, npm only):
 * the native module for shares a file through an ACTION_SEND chooser.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "ShareFile", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.maximegerbe.reactnative.sharefile;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ShareFile extends ReactContextBaseJavaModule {

    public static final String NAME = "ShareFile";

    public ShareFile(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
