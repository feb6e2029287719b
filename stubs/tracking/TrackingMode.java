// Stand-in for the scanning SDK's barcode tracking mode (renamed package): made for a data capture
// context (null for none) with settings; impl.nativeMode is its binding to the native engine.
package tracking;

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking;

public class TrackingMode {
    public final Impl impl;
    private final Object context;
    private final TrackingSettings settings;

    public TrackingMode(Object context, TrackingSettings settings) {
        this.context = context;
        this.settings = settings;
        this.impl = new Impl(new NativeBarcodeTracking());
    }

    public static class Impl {
        public final NativeBarcodeTracking nativeMode;

        Impl(NativeBarcodeTracking nativeMode) {
            this.nativeMode = nativeMode;
        }
    }
}
