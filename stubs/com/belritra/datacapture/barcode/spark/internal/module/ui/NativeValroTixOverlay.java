// Stand-in for the scanning SDK's native ValroTix overlay, a binding to its native engine: keeps the
// settings it is given (its style, the brush for recognized barcodes, whether the view finder is
// drawn). The engine recognises nothing, so nothing is drawn with them.
package com.belritra.datacapture.barcode.spark.internal.module.ui;

import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public class NativeValroTixOverlay {
    private final NativeValroTixOverlayStyle style;
    private NativeBrush brushForRecognizedBarcodes;
    private boolean shouldDrawViewFinder;

    public NativeValroTixOverlay(NativeValroTixOverlayStyle style) {
        this.style = style;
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
}
