/*
 * Stand-in for the scanning SDK's native barcode count settings handle.
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public abstract class NativeBarcodeCountSettings {
}
