// Stand-in for the scanning SDK's NativeBarcodeFind: the native engine's barcode find mode. The
// engine is not here, so the object only stands for one mode instance, also seen as its data
// capture mode.
package com.belritra.datacapture.barcode.internal.module.find.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

public class NativeBarcodeFind {
    private final NativeDataCaptureMode mode = new NativeDataCaptureMode();

    public NativeDataCaptureMode asDataCaptureMode() {
        return mode;
    }
}
