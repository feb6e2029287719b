// Stand-in for the scanning SDK's NativeBarcodeCountBasicOverlay: the native side of the barcode
// count overlay. The stand-in engine tracks no barcodes and draws nothing, so it has no brush of
// its own for any barcode, no filter settings, and its buttons have nothing to act on.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public class NativeBarcodeCountBasicOverlay implements NativeDataCaptureOverlay {
    private FilterSettings filterSettings;
    private NativeBarcodeCountBasicOverlayColorScheme colorScheme = NativeBarcodeCountBasicOverlayColorScheme.DEFAULT;
    // The user's decision on each not-in-list barcode, by tracking identifier.
    private final java.util.Map<Integer, NativeBarcodeCountNotInListStatus> notInListDecisions = new java.util.HashMap<>();

    public void setColorScheme(NativeBarcodeCountBasicOverlayColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    /** The highlight used for barcodes the filter removed; null when no filter is set. */
    public FilterSettings getFilterSettings() {
        return filterSettings;
    }

    // The overlay's default brushes, which the native engine hands out before any are set: a
    // translucent fill of the state's colour with an opaque stroke of the same colour (recognized
    // and accepted green, not in list amber, rejected red).
    public static NativeBrush defaultBrushForTrackedBarcode() {
        return stateBrush(0.16f, 0.77f, 0.36f);
    }

    public static NativeBrush defaultBrushForTrackedBarcodeNotInList() {
        return stateBrush(0.98f, 0.75f, 0.18f);
    }

    public static NativeBrush defaultBrushForAcceptedBarcode() {
        return stateBrush(0.16f, 0.77f, 0.36f);
    }

    public static NativeBrush defaultBrushForRejectedBarcode() {
        return stateBrush(0.98f, 0.24f, 0.24f);
    }

    private static NativeBrush stateBrush(float r, float g, float b) {
        return new NativeBrush(new NativeColor(r, g, b, 0.4f), new NativeColor(r, g, b, 1f), 1f);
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

    public void didAcceptNotInListBarcode(NativeTrackedBarcode barcode) {
        notInListDecisions.put(barcode.getIdentifier(), NativeBarcodeCountNotInListStatus.ACCEPTED);
    }

    public void didRejectNotInListBarcode(NativeTrackedBarcode barcode) {
        notInListDecisions.put(barcode.getIdentifier(), NativeBarcodeCountNotInListStatus.REJECTED);
    }

    /** The decision taken on a not-in-list barcode; NONE when none was. */
    public NativeBarcodeCountNotInListStatus notInListStatusOf(int identifier) {
        NativeBarcodeCountNotInListStatus status = notInListDecisions.get(identifier);
        return status == null ? NativeBarcodeCountNotInListStatus.NONE : status;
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

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }
}
