/*
 * Stand-in for the scanning SDK's native binding enum NativeBarcodeCountBasicOverlayColorScheme:
 * the colour scheme the count overlay draws with.
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountBasicOverlayColorScheme {
    DEFAULT,
    ACCESSIBLE
}
