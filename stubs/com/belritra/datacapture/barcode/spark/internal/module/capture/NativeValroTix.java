/*
 * Stand-in for the scanning SDK's binding to its native spark scan mode. The native engine is not
 * here, so nothing is ever scanned; the mode keeps its enabled and result-suppression flags, its
 * single-scan flag and the settings last applied.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

public class NativeValroTix {
    private volatile boolean enabled;
    private volatile boolean suppressed;
    private volatile boolean singleScanMode;
    private volatile NativeValroTixSettings settings;
    private final NativeValroTixSession session = new NativeValroTixSession();

    protected NativeValroTix(NativeValroTixSettings settings) {
        this.settings = settings;
    }

    /** context is the native data capture context, or null for a mode not yet attached. */
    public static NativeValroTix create(Object context, NativeValroTixSettings settings) {
        return new NativeValroTix(settings);
    }

    /** The mode's scanning session. */
    public NativeValroTixSession getSession() {
        return session;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    public void setResultSuppressionEnabled(boolean enabled) {
        suppressed = enabled;
    }

    /** In single scan mode the mode stops after each scan. */
    public void enableSingleScanMode(boolean enabled) {
        singleScanMode = enabled;
    }

    public void applySettingsWrapped(NativeValroTixSettings settings) {
        this.settings = settings;
    }
}
