/*
 * Stand-in for the scanning SDK's binding to its native spark scan settings. The native engine is
 * not here: the settings only keep what they are told.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

public class NativeValroTixSettings {
    private boolean targetModeEnabled;
    private com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue json;

    public static NativeValroTixSettings create() {
        return new NativeValroTixSettings();
    }

    public void updateForTargetModeEnabled(boolean enabled) {
        targetModeEnabled = enabled;
    }

    public boolean isTargetModeEnabled() {
        return targetModeEnabled;
    }

    /** Keeps the JSON the settings were last updated from; the native engine would read it. */
    public void updateFromJson(com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue json) {
        this.json = json;
    }
}
