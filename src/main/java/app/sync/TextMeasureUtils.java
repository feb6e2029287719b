/*
 * Measures the size text takes for a given style, density and font resolver. It lays the text out
 * with default constraints and no extra list, then packs the width and height into one long.
 * measureDefaultTextSize measures blankText with an int argument of 1.
 */
package app.sync;

import java.util.List;

import app.barcode.util.BarcodeUtils;
import app.font.FontResolver;
import app.interop.helpers.DatabaseHelper;
import app.text.TextParagraph;
import app.text.TextStyleSpec;
import app.unit.ScreenDensity;
import app.util3.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TextMeasureUtils {
    public static final String blankText = StringsKt.repeat("", 10);

    public static final long measureTextSize(TextStyleSpec style, ScreenDensity density, FontResolver fontResolver, String str, int i) {
        List emptyList = CollectionsKt.emptyList();
        // The constraints come from createConstraintsDefault(0, 0, 15). The trailing 64 is a flag
        // argument passed to the layout helper.
        TextParagraph result2 = DatabaseHelper.createTextLayoutWithDefaults(str, style, BarcodeUtils.createConstraintsDefault(0, 0, 15), density, fontResolver, emptyList, i, 64);
        // The width is the layout's maximum intrinsic width, not the width it was placed at. Both
        // values go through ceilToInt and are packed width first, then height.
        return AppUtils.packInts(TextFieldHelpers.ceilToInt(result2.intrinsics.getMaxWidth()), TextFieldHelpers.ceilToInt(result2.getHeight()));
    }

    public static long measureDefaultTextSize(TextStyleSpec style, ScreenDensity density, FontResolver fontResolver) {
        return measureTextSize(style, density, fontResolver, blankText, 1);
    }
}
