// Stand-in for the scanning SDK's binding to the barcode tracking (batch) mode of its native engine.
// The stand-in engine recognises nothing; the mode has one session, which stays empty, and the
// listeners it keeps are never told of a frame.
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeBarcodeTracking {
    private final NativeBarcodeTrackingSession session = new NativeBarcodeTrackingSession();
    private final List<NativeBarcodeTrackingListener> listeners = new CopyOnWriteArrayList<>();

    public NativeBarcodeTrackingSession getSession() {
        return session;
    }

    public void addListener(NativeBarcodeTrackingListener listener) {
        listeners.add(listener);
    }
}
