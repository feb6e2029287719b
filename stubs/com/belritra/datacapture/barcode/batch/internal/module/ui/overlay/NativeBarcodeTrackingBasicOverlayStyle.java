// Stand-in for the scanning SDK's NativeBarcodeTrackingBasicOverlayStyle: how a tracked barcode is
// highlighted, as a frame or as a dot.
package com.belritra.datacapture.barcode.batch.internal.module.ui.overlay;

public enum NativeBarcodeTrackingBasicOverlayStyle {
    FRAME,
    DOT
}
