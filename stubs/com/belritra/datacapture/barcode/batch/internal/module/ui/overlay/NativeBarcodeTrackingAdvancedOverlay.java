// Stand-in for the scanning SDK's native binding of an advanced tracking overlay. No native engine runs on the JVM; it is
// its own data capture overlay.
package com.belritra.datacapture.barcode.batch.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public class NativeBarcodeTrackingAdvancedOverlay implements NativeDataCaptureOverlay {
    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }
}
