/*
 * Stand-in for the scanning SDK's default texts (renamed package "app.texts"): the defaults come from
 * the SDK's native view defaults.
 */
package app.texts;

import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults;

public final class DefaultTexts {
    private DefaultTexts() {
    }

    /** The label the highlights button shows when none is set. */
    public static String defaultLabel() {
        return NativeBarcodeCountViewDefaults.clearHighlightsButtonText();
    }
}
