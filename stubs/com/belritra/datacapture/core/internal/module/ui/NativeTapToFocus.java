/*
 * Stand-in for the scanning SDK's native tap-to-focus gesture (binding to its native engine):
 * whether it shows its UI indicator, and the point it was last asked to focus on (no camera
 * focuses here).
 */
package com.belritra.datacapture.core.internal.module.ui;

public final class NativeTapToFocus {
    private boolean showUIIndicator = true;
    private com.belritra.datacapture.core.common.geometry.PointWithUnit focusPoint;

    public static NativeTapToFocus create() {
        return new NativeTapToFocus();
    }

    public void setShowUIIndicator(boolean showUIIndicator) {
        this.showUIIndicator = showUIIndicator;
    }

    public boolean getShowUIIndicator() {
        return showUIIndicator;
    }

    public void triggerFocus(com.belritra.datacapture.core.common.geometry.PointWithUnit point) {
        this.focusPoint = point;
    }
}
