/*
 * Stand-in for the UI toolkit's text style default resolution (renamed package "app.textstyle"):
 * fills the settings a style leaves unspecified with the defaults (normal weight, normal style,
 * all synthesis allowed). The layout direction does not affect the font settings kept here.
 */
package app.textstyle;

import app.font.FontWeightSpec;
import app.text.SpanStyleSpec;
import app.text.TextStyleSpec;
import app.unit.LayoutDirectionValue;

public final class TextStyleDefaults {
    private TextStyleDefaults() {
    }

    public static TextStyleSpec resolve(TextStyleSpec style, LayoutDirectionValue layoutDirection) {
        SpanStyleSpec span = style.spanStyle;
        return new TextStyleSpec(new SpanStyleSpec(
                span.fontFamily,
                span.fontWeight != null ? span.fontWeight : FontWeightSpec.DEFAULT,
                span.fontStyle != null ? span.fontStyle : new SpanStyleSpec.Flag(0),
                span.fontSynthesis != null ? span.fontSynthesis : new SpanStyleSpec.Flag(1)));
    }
}
