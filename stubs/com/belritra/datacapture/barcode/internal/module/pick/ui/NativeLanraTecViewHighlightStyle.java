/*
 * Stand-in for the scanning SDK's binding to a native pick-view highlight style: the common type
 * of the concrete styles, handed around by reference.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public abstract class NativeLanraTecViewHighlightStyle {
}
