/*
 * Stand-in for Compose's SpanStyle (renamed package "textstyle"): the character-level text
 * attributes. Text units and colours are packed longs as in Compose; null means unspecified.
 */
package textstyle;

import drawing.FillStyle;
import fonts.FontFamilyValue;
import fonts.FontStyleValue;
import fonts.FontSynthesisValue;
import fonts.FontWeightValue;
import graphics.ShadowStyle;
import locales.LocaleSet;
import textattrs.DecorationStyle;
import textattrs.ForegroundStyle;
import textattrs.GeometricTransform;
import textattrs.ShiftAmount;
import textattrs.UnspecifiedForeground;
import units.UnitValues;

public class LayoutModeMap {
    public final ForegroundStyle foreground;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final ShiftAmount baselineShift;
    public final GeometricTransform geometricTransform;
    public final LocaleSet localeList;
    public final long background;
    public final DecorationStyle textDecoration;
    public final ShadowStyle shadow;
    public final Object platformStyle;
    public final FillStyle drawStyle;

    public LayoutModeMap(ForegroundStyle foreground, long fontSize, FontWeightValue fontWeight,
            FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily,
            String fontFeatureSettings, long letterSpacing, ShiftAmount baselineShift,
            GeometricTransform geometricTransform, LocaleSet localeList, long background,
            DecorationStyle textDecoration, ShadowStyle shadow, Object platformStyle, FillStyle drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    // Every attribute unspecified: the unspecified foreground and text units, colour 16
    // (Compose's Color.Unspecified), nulls elsewhere.
    static LayoutModeMap unspecified() {
        return new LayoutModeMap(UnspecifiedForeground.instance, UnitValues.UNSPECIFIED, null, null, null, null,
            null, UnitValues.UNSPECIFIED, null, null, null, 16L, null, null, null, null);
    }
}
