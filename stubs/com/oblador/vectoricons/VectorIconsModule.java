/*
 * Stand-in for com.oblador.vectoricons.VectorIconsModule (react-native-vector-icons, npm only): the
 * native module for renders icon glyphs to image files.
 *
 * Only what this tree calls is here: the constructor the app's packages use and the name the module
 * registers under, "RNVectorIcons", the name the library's JavaScript side looks it up by. The
 * library's @ReactMethods are not: nothing in this tree calls them.
 */
package com.oblador.vectoricons;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class VectorIconsModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNVectorIcons";

    public VectorIconsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
