// Stand-in for the scanning SDK's native binding of a basic selection overlay. No native engine runs on the JVM; it is
// its own data capture overlay.
package com.belritra.datacapture.barcode.selection.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public class NativeBarcodeSelectionBasicOverlay implements NativeDataCaptureOverlay {
    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }
}
