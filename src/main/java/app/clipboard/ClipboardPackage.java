/*
 * The clipboard library's ReactPackage (@react-native-clipboard/clipboard): it lists ClipboardModule
 * through ClipboardModuleInfoProvider(0) and makes it when asked for the name its @ReactModule
 * annotation gives.
 */
package app.clipboard;

import com.facebook.react.A_2;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.reactnativecommunity.clipboard.ClipboardModule;

public final class ClipboardPackage extends A_2 {

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        if (name.equals(ClipboardModule.class.getAnnotation(ReactModule.class).name())) {
            return new ClipboardModule(reactContext);
        }
        return null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return new ClipboardModuleInfoProvider(0);
    }
}
