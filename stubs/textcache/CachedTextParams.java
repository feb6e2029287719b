/*
 * Stand-in for Compose's cached text layout inputs (renamed package "textcache"): the layout
 * direction, the resolved style, the density and the font resolver a text was laid out with.
 * last is the most recent one, shared.
 */
package textcache;

import app.font.FontResolver;
import app.text.TextStyleSpec;
import app.unit.LayoutDirectionValue;
import app.unit.ScreenDensity;

public final class CachedTextParams {
    public static CachedTextParams last;

    public final LayoutDirectionValue layoutDirection;
    public final TextStyleSpec style;
    public final ScreenDensity density;
    public final FontResolver fontResolver;

    public CachedTextParams(LayoutDirectionValue layoutDirection, TextStyleSpec style, ScreenDensity density,
            FontResolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
