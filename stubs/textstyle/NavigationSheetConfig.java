/*
 * Stand-in for Compose's ParagraphStyle (renamed package "textstyle"): the paragraph-level text
 * attributes. Int values are Compose's value-class ints, Int.MIN_VALUE (or 0 for lineBreak)
 * meaning unspecified.
 */
package textstyle;

import textattrs.IndentStyle;
import textattrs.MotionStyle;
import units.UnitValues;

public class NavigationSheetConfig {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final IndentStyle textIndent;
    public final Object platformStyle;
    public final Object lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionStyle textMotion;

    public NavigationSheetConfig(int textAlign, int textDirection, long lineHeight, IndentStyle textIndent,
            Object platformStyle, Object lineHeightStyle, int lineBreak, int hyphens, MotionStyle textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }

    static NavigationSheetConfig unspecified() {
        return new NavigationSheetConfig(Integer.MIN_VALUE, Integer.MIN_VALUE, UnitValues.UNSPECIFIED, null, null,
            null, 0, Integer.MIN_VALUE, null);
    }
}
