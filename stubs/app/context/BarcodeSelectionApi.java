// Stand-in for the scanning SDK's barcode selection mode (renamed package app.context): a capture
// mode with its native peer. As an ld.f_2 it knows the context it was added to (a()), or null. The
// stand-in engine recognises nothing, so no barcode is ever selected.
package app.context;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

public class BarcodeSelectionApi implements ld.f_2 {
    private final NativeDataCaptureMode nativeMode = new NativeDataCaptureMode();
    private volatile DataCaptureContext dataCaptureContext;

    public NativeDataCaptureMode toNativeMode() {
        return nativeMode;
    }

    @Override
    public ld.b_2 a() {
        return dataCaptureContext;
    }

    public void setDataCaptureContext(DataCaptureContext dataCaptureContext) {
        this.dataCaptureContext = dataCaptureContext;
    }
}
