/*
 * Stand-in for the scanning SDK's native barcode count mode (binding to its native engine): its
 * current session, and whether it scans (the flag is kept; no engine runs).
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public abstract class NativeBarcodeCount {
    private volatile boolean enabled = true;

    public abstract NativeBarcodeCountSession getSession();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
