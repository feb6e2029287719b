// Stand-in for the scanning SDK's NativeBarcodeCountBasicOverlay: the native side of the barcode
// count overlay. The stand-in engine tracks no barcodes and draws nothing, so it has no brush of
// its own for any barcode, no filter settings, and its buttons have nothing to act on.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public class NativeBarcodeCountBasicOverlay {
    private FilterSettings filterSettings;

    /** The highlight used for barcodes the filter removed; null when no filter is set. */
    public FilterSettings getFilterSettings() {
        return filterSettings;
    }

    // Per-barcode brushes are chosen by the native engine; the stand-in engine chooses none.
    public NativeBrush brushForTrackedBarcode(NativeTrackedBarcode barcode) {
        return null;
    }

    public NativeBrush brushForUnscannedTrackedBarcode(NativeTrackedBarcode barcode) {
        return null;
    }

    public NativeBrush brushForAcceptedBarcode(NativeTrackedBarcode barcode) {
        return null;
    }

    public NativeBrush brushForRejectedBarcode(NativeTrackedBarcode barcode) {
        return null;
    }

    public NativeBrush brushForTrackedBarcodeNotInList(NativeTrackedBarcode barcode) {
        return null;
    }

    // Button taps are handed to the native engine, which has no scanning state to change here.
    public void exitButtonPressed() {
    }

    public void clearHighlightsButtonPressed() {
    }

    public void shutterButtonPressed() {
    }

    public void listButtonPressed() {
    }

    /** Filter settings of the overlay: the brush filtered-out barcodes are drawn with. */
    public static final class FilterSettings {
        private final NativeBrush brush;

        public FilterSettings(NativeBrush brush) {
            this.brush = brush;
        }

        public NativeBrush getBrush() {
            return brush;
        }
    }
}
