/*
 * Stand-in for the scanning SDK's native barcode tracking (batch) settings handle: create() makes
 * the default settings.
 */
package com.belritra.datacapture.barcode.batch.internal.module.capture;

public class NativeBarcodeTrackingSettings {
    public static NativeBarcodeTrackingSettings create() {
        return new NativeBarcodeTrackingSettings();
    }
}
