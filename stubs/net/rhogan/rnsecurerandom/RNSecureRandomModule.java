/*
 * Stand-in for net.rhogan.rnsecurerandom.RNSecureRandomModule (react-native-securerandom, npm
 * only): the native module for random bytes from SecureRandom.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNSecureRandom", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package net.rhogan.rnsecurerandom;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNSecureRandomModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNSecureRandom";

    public RNSecureRandomModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
