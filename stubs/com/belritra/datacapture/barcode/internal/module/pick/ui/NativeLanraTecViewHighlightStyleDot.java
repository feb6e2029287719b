/*
 * Stand-in for the scanning SDK's native dot highlight style of the pick view.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public class NativeLanraTecViewHighlightStyleDot extends NativeLanraTecViewHighlightStyle {
}
