/*
 * Stand-in for com.bravemex.plugins.react.BraveMexNativeModule, the React Native plugin of the
 * BraveMex session-recording SDK (com.bravemex.core, whose core is not in this tree): the native
 * module through which JavaScript drives recording.
 *
 * Only what ReactNativeModuleProvider calls is here: the constructor and the name the module
 * registers under. Neither the tree nor a published library says that name, so the module
 * registers under its class name, "BraveMexNativeModule". The plugin's @ReactMethods are not here:
 * nothing in this tree calls them.
 */
package com.bravemex.plugins.react;

import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class BraveMexNativeModule extends ReactContextBaseJavaModule {

    public static final String NAME = "BraveMexNativeModule";

    private final ModuleLog log = new ModuleLog();

    public BraveMexNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    // Answers a JavaScript callback that waits for the module: it is called once, with no
    // arguments.
    public static void b(Callback callback) {
        callback.invoke();
    }

    /** The module's log (c is its obfuscated accessor). */
    public static ModuleLog c(BraveMexNativeModule module) {
        return module.log;
    }

    /** Writes the plugin's messages to the Android log under its name. */
    public static final class ModuleLog {
        public void d(String message) {
            Log.d(NAME, message);
        }
    }
}
