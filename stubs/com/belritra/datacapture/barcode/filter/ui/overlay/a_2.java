/*
 * Stand-in for the scanning SDK's barcode filter overlay (obfuscated a_2): the overlay that marks
 * filtered-out barcodes, built around its native settings.
 */
package com.belritra.datacapture.barcode.filter.ui.overlay;

public class a_2 {
    private final NativeBarcodeFilterOverlaySettings settings;

    public a_2(NativeBarcodeFilterOverlaySettings settings) {
        this.settings = settings;
    }

    public NativeBarcodeFilterOverlaySettings getSettings() {
        return settings;
    }
}
