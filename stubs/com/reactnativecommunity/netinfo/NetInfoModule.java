/*
 * Stand-in for com.reactnativecommunity.netinfo.NetInfoModule (@react-native-community/netinfo, npm
 * only): the native module for the network connection state.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNCNetInfo", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.reactnativecommunity.netinfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class NetInfoModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNCNetInfo";

    public NetInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
