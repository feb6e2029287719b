/*
 * Stand-in for the scanning SDK's native barcode filter settings (binding to its native engine).
 */
package com.belritra.datacapture.barcode.filter.capture;

public abstract class NativeBarcodeFilterSettings {
}
