/*
 * Stand-in for the scanning SDK's binding to the native rectangular pick-view highlight style: a
 * highlight brush colour per state is not modelled; the style is passed around by reference.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public class NativeLanraTecViewHighlightStyleRectangular extends NativeLanraTecViewHighlightStyle {
    public NativeLanraTecViewHighlightStyle asHighlightStyle() {
        return this;
    }
}
