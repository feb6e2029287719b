/*
 * Stand-in for the cached text layout parameters of Compose's text field (renamed package textcache):
 * the layout direction, the resolved style, the density and the font resolver a layout was made with.
 * last is the one made most recently, shared by all callers.
 */
package textcache;

import app.font.FontResolver;
import app.text.TextStyleSpec;
import app.unit.LayoutDirectionValue;
import app.unit.ScreenDensity;

public class CachedTextParams {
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
