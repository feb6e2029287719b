/*
 * Stand-in for the compiler-made switch map over the pick view's icon presets (renamed package
 * mapping): values[ordinal] is the branch number, 1 for the first preset, 2 for the second.
 */
package mapping;

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecIconStyle;

public final class HighlightIndexTable {
    public static final int[] values;

    static {
        NativeLanraTecIconStyle[] styles = NativeLanraTecIconStyle.values();
        values = new int[styles.length];
        for (NativeLanraTecIconStyle style : styles) {
            values[style.ordinal()] = style.ordinal() + 1;
        }
    }

    private HighlightIndexTable() {
    }
}
