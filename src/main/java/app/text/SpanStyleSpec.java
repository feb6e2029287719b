package app.text;

import java.util.Objects;

import app.font.FontWeightSpec;
import graphics.ShadowStyle;
import textattrs.DecorationStyle;
import textattrs.ForegroundStyle;
import textattrs.UnspecifiedForeground;

/**
 * The character-level part of a text style: font family, weight, style (normal or italic) and
 * which of bold and italic may be synthesized. A null field is not specified.
 */
public final class SpanStyleSpec {
    /** An int-valued style setting: font style 0 normal, 1 italic; synthesis 0 none, 1 all. */
    public static final class Flag {
        public final int value;

        public Flag(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Flag && ((Flag) other).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }

    public final Object fontFamily;
    public final FontWeightSpec fontWeight;
    public final Flag fontStyle;
    public final Flag fontSynthesis;

    /** How the text is painted: colour or brush, underline, shadow, fill or stroke (null: not specified). */
    public ForegroundStyle foreground = UnspecifiedForeground.instance;
    public DecorationStyle decoration;
    public ShadowStyle shadow;
    public Object drawStyle;

    public SpanStyleSpec(Object fontFamily, FontWeightSpec fontWeight, Flag fontStyle, Flag fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    /** This style with what other specifies put over it; a null other changes nothing. */
    public SpanStyleSpec merge(SpanStyleSpec other) {
        if (other == null) {
            return this;
        }
        SpanStyleSpec merged = new SpanStyleSpec(
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                other.fontSynthesis != null ? other.fontSynthesis : fontSynthesis);
        merged.foreground = other.foreground != UnspecifiedForeground.instance ? other.foreground : foreground;
        merged.decoration = other.decoration != null ? other.decoration : decoration;
        merged.shadow = other.shadow != null ? other.shadow : shadow;
        merged.drawStyle = other.drawStyle != null ? other.drawStyle : drawStyle;
        return merged;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanStyleSpec)) {
            return false;
        }
        SpanStyleSpec o = (SpanStyleSpec) other;
        return Objects.equals(fontFamily, o.fontFamily) && Objects.equals(fontWeight, o.fontWeight)
                && Objects.equals(fontStyle, o.fontStyle) && Objects.equals(fontSynthesis, o.fontSynthesis)
                && Objects.equals(foreground, o.foreground) && Objects.equals(decoration, o.decoration)
                && Objects.equals(shadow, o.shadow) && Objects.equals(drawStyle, o.drawStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontFamily, fontWeight, fontStyle, fontSynthesis, foreground, decoration, shadow, drawStyle);
    }
}
