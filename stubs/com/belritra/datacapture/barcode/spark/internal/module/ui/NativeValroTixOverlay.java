// Stand-in for the scanning SDK's native ValroTix overlay, a binding to its native engine: keeps the
// settings it is given (its style, the brushes for recognized and error barcodes, whether the view
// finder is drawn, single scan mode). The engine recognises nothing, so nothing is drawn with them.
package com.belritra.datacapture.barcode.spark.internal.module.ui;

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTix;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public class NativeValroTixOverlay implements NativeDataCaptureOverlay {
    private final NativeValroTixOverlayStyle style;
    private NativeBrush brushForRecognizedBarcodes;
    private boolean shouldDrawViewFinder;
    private NativeBrush brushForErrorBarcodes;
    private boolean singleScanMode;
    private boolean errorFeedbackEmitted;

    public NativeValroTixOverlay(NativeValroTixOverlayStyle style) {
        this.style = style;
    }

    // An overlay in the given style for the mode; nothing is drawn for it here.
    public static NativeValroTixOverlay create(NativeValroTix mode, NativeValroTixOverlayStyle style) {
        return new NativeValroTixOverlay(style);
    }

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return this;
    }

    public NativeValroTixOverlayStyle getStyle() {
        return style;
    }

    public void setBrushForRecognizedBarcodes(NativeBrush brush) {
        this.brushForRecognizedBarcodes = brush;
    }

    public NativeBrush getBrushForRecognizedBarcodes() {
        return brushForRecognizedBarcodes;
    }

    public void setShouldDrawViewFinder(boolean shouldDraw) {
        this.shouldDrawViewFinder = shouldDraw;
    }

    public boolean getShouldDrawViewFinder() {
        return shouldDrawViewFinder;
    }

    public void setBrushForErrorBarcodes(NativeBrush brush) {
        this.brushForErrorBarcodes = brush;
    }

    public void enableSingleScanMode(boolean enabled) {
        this.singleScanMode = enabled;
    }

    /** Told an error feedback was given; the flag says whether the error is only brief. */
    public void onErrorFeedbackEmitted(boolean brief) {
        this.errorFeedbackEmitted = true;
    }
}
