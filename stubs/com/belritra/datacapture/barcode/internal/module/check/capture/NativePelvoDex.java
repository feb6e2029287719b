/*
 * Stand-in for the scanning SDK's binding to its native barcode check mode. The native engine is
 * not here: applying settings only records them as the mode's current settings.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

public abstract class NativePelvoDex {
    private NativePelvoDexSettings settings;

    public void applySettingsWrapped(NativePelvoDexSettings settings) {
        this.settings = settings;
    }
}
