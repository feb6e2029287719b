/*
 * Stand-in for the scanning SDK's native binding of the pick view's highlight style (DotWithIcons): it
 * keeps the icon preset it was made with.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public final class NativeLanraTecViewHighlightStyleDotWithIcons extends NativeLanraTecViewHighlightStyle {
    private final NativeLanraTecIconStyle iconStyle;

    public NativeLanraTecViewHighlightStyleDotWithIcons(NativeLanraTecIconStyle iconStyle) {
        this.iconStyle = iconStyle;
    }

    public NativeLanraTecIconStyle getIconStyle() {
        return iconStyle;
    }

    /** The style as the generic native highlight style. */
    public NativeLanraTecViewHighlightStyle asHighlightStyle() {
        return this;
    }
}
