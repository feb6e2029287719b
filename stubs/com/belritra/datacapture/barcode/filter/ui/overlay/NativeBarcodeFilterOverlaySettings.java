/*
 * Stand-in for the scanning SDK's native barcode filter overlay settings handle.
 */
package com.belritra.datacapture.barcode.filter.ui.overlay;

public abstract class NativeBarcodeFilterOverlaySettings {
}
