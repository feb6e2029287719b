/*
 * Stand-in for the scanning SDK's native binding enum NativeBarcodeCountBasicOverlayStyle: whether
 * the count overlay marks barcodes with icons or with plain dots.
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountBasicOverlayStyle {
    ICON,
    DOT
}
