/*
 * Supplies React Native module metadata keyed by module name, with the set chosen by the kind
 * fixed at construction. Kind 0 reads the metadata from the @ReactModule annotation on
 * ClipboardModule, kind 1 returns one fixed RNDatePicker entry, and any other kind returns an
 * empty map.
 */
package app.clipboard;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.reactnativecommunity.clipboard.ClipboardModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClipboardModuleInfoProvider implements ReactModuleInfoProvider {
    public final int kind;

    public ClipboardModuleInfoProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Map getReactModuleInfos() {
        switch (this.kind) {
            case 0: {
                HashMap hashMap = new HashMap();
                Class[] clsArr = new Class[]{ClipboardModule.class};
                for (Class cls : clsArr) {
                    // Every class in the array must carry @ReactModule, because getAnnotation
                    // returns null otherwise and the next call throws.
                    ReactModule reactModule = (ReactModule) cls.getAnnotation(ReactModule.class);
                    reactModule.hasConstants();
                    // The TurboModule flag comes from whether the class implements TurboModule
                    // rather than from the annotation.
                    hashMap.put(reactModule.name(), new ReactModuleInfo(reactModule.name(), cls.getName(), reactModule.canOverrideExistingModule(), reactModule.needsEagerInit(), reactModule.isCxxModule(), TurboModule.class.isAssignableFrom(cls), 0));
                }
                return hashMap;
            }
            case 1: {
                HashMap hashMap = new HashMap();
                // Here the class name is the same string as the module name, and the TurboModule
                // flag is fixed at true.
                hashMap.put("RNDatePicker", new ReactModuleInfo("RNDatePicker", "RNDatePicker", false, false, false, true, 0));
                return hashMap;
            }
            default:
                return Collections.emptyMap();
        }
    }
}
