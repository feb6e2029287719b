/*
 * Stand-in for com.zoontek.rnpermissions.RNPermissionsModule (react-native-permissions, npm only):
 * the native module for checks and requests runtime permissions.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNPermissions", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.zoontek.rnpermissions;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNPermissionsModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNPermissions";

    public RNPermissionsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
