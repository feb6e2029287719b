/*
 * Stand-in for the scanning SDK's native defaults of the pick view settings: where the torch and
 * zoom buttons go (the layout rules' defaults), whether the torch button shows, and how far the
 * pick buttons sit from the view's edge.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.FloatWithUnit;
import com.belritra.datacapture.core.common.geometry.MeasureUnit;

import layout.PickViewLayoutCalculator;

public final class NativeLanraTecViewSettingsDefaults {
    private NativeLanraTecViewSettingsDefaults() {
    }

    public static boolean showTorchButton() {
        return true;
    }

    public static Anchor torchButtonPosition() {
        return PickViewLayoutCalculator.DEFAULT_TORCH_ANCHOR;
    }

    public static boolean showZoomButton() {
        return true;
    }

    public static Anchor zoomButtonPosition() {
        return PickViewLayoutCalculator.DEFAULT_ZOOM_ANCHOR;
    }

    /** The pick buttons' distance from the bottom (or end) edge of the view. */
    public static FloatWithUnit uiButtonsOffset() {
        return new FloatWithUnit(48f, MeasureUnit.DIP);
    }
}
