/*
 * Holds one vendor-specific CaptureRequest key, built from its name string with an int value type.
 */
package app.camera6;

import android.hardware.camera2.CaptureRequest;

public abstract class SamsungRequestKeys {

    public static final CaptureRequest.Key barcodeAppKey;

    static {
        final String appKey = "samsung.android.control.setBarcodeApp";
        barcodeAppKey = new CaptureRequest.Key<>(appKey, int.class);
    }
}
