/*
 * Stand-in for the scanning SDK's native barcode tracking (batch) settings handle.
 */
package com.belritra.datacapture.barcode.batch.internal.module.capture;

public abstract class NativeBarcodeTrackingSettings {
}
