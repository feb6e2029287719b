/*
 * Stand-in for Compose's text style resolution (renamed package "styles"): the style with its
 * direction-dependent defaults filled in for a layout direction. The stand-in's styles carry no
 * direction-dependent parts, so the style is used as it is.
 */
package styles;

import app.text.TextStyleSpec;
import app.unit.LayoutDirectionValue;

public final class TextStyles {
    private TextStyles() {
    }

    public static TextStyleSpec resolveForDirection(TextStyleSpec style, LayoutDirectionValue direction) {
        return style;
    }
}
