/*
 * Stand-in for the scanning SDK's native binding enum NativeBarcodeCountNotInListStatus: what the
 * user decided about a scanned barcode that is not in the target list.
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountNotInListStatus {
    NONE,
    ACCEPTED,
    REJECTED
}
