/*
 * Stand-in for the scanning SDK's native LanraTec (pick) settings object.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public abstract class NativeLanraTecSettings {
    // Sound and haptic feedback are on unless JSON turns them off.
    private volatile boolean soundEnabled = true;
    private volatile boolean hapticEnabled = true;

    /** New settings with the engine's defaults. */
    public static NativeLanraTecSettings create() {
        return new NativeLanraTecSettings() {
        };
    }

    public boolean getSoundEnabled() {
        return soundEnabled;
    }

    public boolean getHapticEnabled() {
        return hapticEnabled;
    }

    /** Takes soundEnabled and hapticEnabled from the JSON where it gives them. */
    public void updateFromJson(com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue json) {
        soundEnabled = json.getBoolForKeyOrDefault("soundEnabled", soundEnabled);
        hapticEnabled = json.getBoolForKeyOrDefault("hapticEnabled", hapticEnabled);
    }
}
