/*
 * Stand-in for the scanning SDK's native pick-view highlight type: which of the highlight styles
 * the view settings hold, in the order the bridge switches on.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public enum NativeLanraTecViewHighlightType {
    RECTANGULAR,
    RECTANGULAR_WITH_ICONS,
    DOT,
    DOT_WITH_ICONS,
    CUSTOM_VIEW,
}
