// Stand-in for the scanning SDK's binding to a basic tracking overlay of its native engine: made for
// a tracking mode in a style. The default brush of a style comes from the native engine, which the
// stand-in lacks, so getBrush gives null. It keeps the listener it would ask for each tracked
// barcode's brush and tell of taps; nothing is tracked here, so it never asks.
package com.belritra.datacapture.barcode.batch.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public class NativeBarcodeTrackingBasicOverlay implements NativeDataCaptureOverlay {
    private final NativeBarcodeTracking mode;
    private final NativeBarcodeTrackingBasicOverlayStyle style;
    private scan.batch.TrackingListener listener;

    private NativeBarcodeTrackingBasicOverlay(NativeBarcodeTracking mode,
            NativeBarcodeTrackingBasicOverlayStyle style) {
        this.mode = mode;
        this.style = style;
    }

    public static NativeBarcodeTrackingBasicOverlay create(NativeBarcodeTracking mode,
            NativeBarcodeTrackingBasicOverlayStyle style) {
        return new NativeBarcodeTrackingBasicOverlay(mode, style);
    }

    public NativeBarcodeTrackingBasicOverlayStyle getStyle() {
        return style;
    }

    public void setListener(scan.batch.TrackingListener listener) {
        this.listener = listener;
    }

    public NativeBrush getBrush() {
        return null;
    }

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }
}
