// Stand-in for the scanning SDK's NativeBarcodeTrackingListener: what the native barcode tracking
// mode tells when it starts and stops observing frames and when its session is updated.
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import frames.NativeFrameData;

public abstract class NativeBarcodeTrackingListener {
    public abstract void onObservationStarted(NativeBarcodeTracking mode);

    public abstract void onObservationStopped(NativeBarcodeTracking mode);

    public abstract void onSessionUpdated(NativeBarcodeTracking mode, NativeBarcodeTrackingSession session,
            NativeFrameData data);
}
