/*
 * Stand-in for the scanning SDK's native LanraTec (pick) settings object.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public abstract class NativeLanraTecSettings {
    /** New settings with the engine's defaults. */
    public static NativeLanraTecSettings create() {
        return new NativeLanraTecSettings() {
        };
    }
}
