/*
 * Stand-in for the scanning SDK's binding to the native pick-view highlight style drawn by a custom
 * view; the style is passed around by reference.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public class NativeLanraTecViewHighlightStyleCustomView extends NativeLanraTecViewHighlightStyle {
    public NativeLanraTecViewHighlightStyle asHighlightStyle() {
        return this;
    }
}
