/*
 * Stand-in for the scanning SDK's native tap-to-focus gesture (binding to its native engine):
 * whether it shows its UI indicator.
 */
package com.belritra.datacapture.core.internal.module.ui;

public final class NativeTapToFocus {
    private boolean showUIIndicator = true;

    public static NativeTapToFocus create() {
        return new NativeTapToFocus();
    }

    public void setShowUIIndicator(boolean showUIIndicator) {
        this.showUIIndicator = showUIIndicator;
    }

    public boolean getShowUIIndicator() {
        return showUIIndicator;
    }
}
