/*
 * Stand-in for com.reactnativecommunity.clipboard.ClipboardModule (@react-native-clipboard/clipboard,
 * npm only): the native module for the system clipboard.
 *
 * Only what this tree calls is here: the constructor and @ReactModule name that ClipboardPackage and
 * ClipboardModuleInfoProvider read ("RNCClipboard", the name the library's JavaScript side looks it
 * up by), and the accessor a(module) through which app.clipboard.ClipboardChangeListener reaches the
 * module's context to emit RNCClipboard_TEXT_CHANGED. The library's @ReactMethods are not: nothing
 * in this tree calls them.
 */
package com.reactnativecommunity.clipboard;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = ClipboardModule.NAME)
public class ClipboardModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNCClipboard";

    public ClipboardModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** The context the module was built with (the library's compiled accessor for its field). */
    public static ReactApplicationContext a(ClipboardModule module) {
        return module.getReactApplicationContext();
    }
}
