/*
 * Stand-in for the scanning SDK's binding to a native pick-view highlight style: the common type
 * of the concrete styles, handed around by reference. Each keeps the smallest size (dp) a highlight
 * is drawn at, the engine's default until set.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public abstract class NativeLanraTecViewHighlightStyle {
    /** The engine's default smallest highlight side, in dp. */
    public static final float DEFAULT_MINIMUM_HIGHLIGHT_SIZE = 48f;

    private float minimumHighlightWidth = DEFAULT_MINIMUM_HIGHLIGHT_SIZE;
    private float minimumHighlightHeight = DEFAULT_MINIMUM_HIGHLIGHT_SIZE;

    public float getMinimumHighlightWidth() {
        return minimumHighlightWidth;
    }

    public void setMinimumHighlightWidth(float width) {
        minimumHighlightWidth = width;
    }

    public float getMinimumHighlightHeight() {
        return minimumHighlightHeight;
    }

    public void setMinimumHighlightHeight(float height) {
        minimumHighlightHeight = height;
    }
}
