/*
 * Stand-in for the scanning SDK's native binding enum of the pick view's icon presets.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public enum NativeLanraTecIconStyle {
    PRESET_1,
    PRESET_2
}
