// Stand-in for the scanning SDK's native binding of an advanced tracking overlay. No native engine runs on the JVM; it is
// its own data capture overlay and keeps whether it shows the scan area guides.
package com.belritra.datacapture.barcode.batch.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public class NativeBarcodeTrackingAdvancedOverlay implements NativeDataCaptureOverlay {
    private boolean shouldShowScanAreaGuides;

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }

    public boolean getShouldShowScanAreaGuides() {
        return shouldShowScanAreaGuides;
    }

    public void setShouldShowScanAreaGuides(boolean shouldShowScanAreaGuides) {
        this.shouldShowScanAreaGuides = shouldShowScanAreaGuides;
    }
}
