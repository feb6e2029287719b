/*
 * Stand-in for the scanning SDK's native barcode selection settings. The stand-in engine reads no
 * setting, so they carry nothing.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

public class NativeBarcodeSelectionSettings {
    public static NativeBarcodeSelectionSettings create() {
        return new NativeBarcodeSelectionSettings();
    }
}
