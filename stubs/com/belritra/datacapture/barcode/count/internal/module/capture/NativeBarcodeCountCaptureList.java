/*
 * Stand-in for the scanning SDK's native barcode count capture list handle.
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public abstract class NativeBarcodeCountCaptureList {
}
