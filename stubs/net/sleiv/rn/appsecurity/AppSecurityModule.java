/*
 * Stand-in for net.sleiv.rn.appsecurity.AppSecurityModule (@sleiv/react-native-app-security, npm
 * only): the native module for root, debugging and signing-certificate checks.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "AppSecurity", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package net.sleiv.rn.appsecurity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AppSecurityModule extends ReactContextBaseJavaModule {

    public static final String NAME = "AppSecurity";

    public AppSecurityModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
