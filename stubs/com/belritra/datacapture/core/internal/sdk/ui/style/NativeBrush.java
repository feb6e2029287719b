// Stand-in for the scanning SDK's NativeBrush: fill colour, stroke colour and stroke width of a
// highlight.
package com.belritra.datacapture.core.internal.sdk.ui.style;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;

public class NativeBrush {
    private final NativeColor fillColor;
    private final NativeColor strokeColor;
    private final float strokeWidth;

    public NativeBrush(NativeColor fillColor, NativeColor strokeColor, float strokeWidth) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public NativeColor getFillColor() {
        return fillColor;
    }

    public NativeColor getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
