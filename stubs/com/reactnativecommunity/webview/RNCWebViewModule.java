/*
 * Stand-in for com.reactnativecommunity.webview.RNCWebViewModule (react-native-webview, npm only):
 * the native module for file chooser and download support for the web view.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNCWebViewModule", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.reactnativecommunity.webview;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNCWebViewModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNCWebViewModule";

    public RNCWebViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
