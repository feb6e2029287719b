// Stand-in for the scanning SDK's binding to the barcode tracking (batch) mode of its native engine.
// The stand-in engine recognises nothing; the mode has one session, which stays empty.
package com.belritra.datacapture.barcode.batch.internal.module.capture;

public class NativeBarcodeTracking {
    private final NativeBarcodeTrackingSession session = new NativeBarcodeTrackingSession();

    public NativeBarcodeTrackingSession getSession() {
        return session;
    }
}
