/*
 * Stand-in for Compose's paragraph-style defaults (renamed package "textstyle").
 */
package textstyle;

import units.UnitValues;

public final class ParagraphDefaults {
    private ParagraphDefaults() {
    }

    public static final NavigationSheetConfig defaultValue = NavigationSheetConfig.unspecified();
    // An unspecified line height stays unspecified (Compose's DefaultLineHeight).
    public static final long defaultLineHeight = UnitValues.UNSPECIFIED;
}
