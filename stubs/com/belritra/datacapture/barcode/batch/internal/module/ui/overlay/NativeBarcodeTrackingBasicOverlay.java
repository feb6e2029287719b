// Stand-in for the scanning SDK's binding to a basic tracking overlay of its native engine: made for
// a tracking mode in a style. The default brush of a style comes from the native engine, which the
// stand-in lacks, so getBrush gives null.
package com.belritra.datacapture.barcode.batch.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public class NativeBarcodeTrackingBasicOverlay implements NativeDataCaptureOverlay {
    private final NativeBarcodeTracking mode;
    private final NativeBarcodeTrackingBasicOverlayStyle style;

    private NativeBarcodeTrackingBasicOverlay(NativeBarcodeTracking mode,
            NativeBarcodeTrackingBasicOverlayStyle style) {
        this.mode = mode;
        this.style = style;
    }

    public static NativeBarcodeTrackingBasicOverlay create(NativeBarcodeTracking mode,
            NativeBarcodeTrackingBasicOverlayStyle style) {
        return new NativeBarcodeTrackingBasicOverlay(mode, style);
    }

    public NativeBrush getBrush() {
        return null;
    }

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }
}
