/*
 * The app's NFC React Native module, registered as package id 15 by
 * app/modules2/ReactNativeModuleProvider.kt. The first commit doesn't hold it and nothing in the
 * tree calls into it beyond what that registration needs, the constructor and getName, so that is
 * all it has: no @ReactMethod, no NFC work. The name follows TRModule's (the class name).
 */
package com.ca.fastapp;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class NfcModule extends ReactContextBaseJavaModule {

    public NfcModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "NfcModule";
    }
}
