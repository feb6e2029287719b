// Stand-in for the scanning SDK's NativeBarcodeFind: the native engine's barcode find mode. The
// engine is not here, so the object only stands for one mode instance, also seen as its data
// capture mode, and keeps the transformer set on it; it finds nothing, so a reset has nothing to
// forget.
package com.belritra.datacapture.barcode.internal.module.find.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

public class NativeBarcodeFind {
    private final NativeDataCaptureMode mode = new NativeDataCaptureMode();
    private volatile find.mode.TransformerWrapper transformer;

    public NativeDataCaptureMode asDataCaptureMode() {
        return mode;
    }

    public void setBarcodeFindTransformerAsync(find.mode.TransformerWrapper transformer) {
        this.transformer = transformer;
    }

    public void resetAsync() {
    }
}
