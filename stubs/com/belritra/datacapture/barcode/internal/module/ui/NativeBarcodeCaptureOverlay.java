// Stand-in for the scanning SDK's native binding of a barcode capture overlay. No native engine runs on the JVM; it is
// its own data capture overlay.
package com.belritra.datacapture.barcode.internal.module.ui;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public class NativeBarcodeCaptureOverlay implements NativeDataCaptureOverlay {
    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }
}
