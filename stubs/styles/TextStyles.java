/*
 * Stand-in for Compose's text style defaults (renamed package styles): resolveForDirection fills what
 * a style leaves unset for a layout direction. The tree's style (app.text.TextStyleSpec) holds no
 * direction-dependent attribute, so it comes back as it is.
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
