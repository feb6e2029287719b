/*
 * Stand-in for Compose's text-style defaults (renamed package "textstyle"): the values an
 * unspecified span attribute resolves to.
 */
package textstyle;

import textattrs.ForegroundStyle;
import units.UnitValues;

public final class PresetFactory {
    private PresetFactory() {
    }

    // Black text, as Compose's DefaultColor.
    public static final ForegroundStyle defaultForeground = new ForegroundStyle(0xFF000000L << 32);
    // 14 sp, 0 sp and transparent, as Compose's DefaultFontSize, DefaultLetterSpacing and
    // DefaultBackgroundColor.
    public static final long defaultFontSize = UnitValues.sp(14f);
    public static final long defaultLetterSpacing = UnitValues.sp(0f);
    public static final long defaultBackground = 0L;
}
