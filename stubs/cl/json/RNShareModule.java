/*
 * Stand-in for cl.json.RNShareModule (react-native-share, npm only): the native module for the
 * system share sheet.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNShare", the name the library's JavaScript side looks it up by. The library's
 * @ReactMethods are not: nothing in this tree calls them.
 */
package cl.json;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNShareModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNShare";

    public RNShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
