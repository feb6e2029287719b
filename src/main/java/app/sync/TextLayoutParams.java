/*
 * Mutable inputs for a text measurement: density, layout direction, font resolver, style and
 * packed maximum size, plus a slot that caches the result.
 */
package app.sync;

import app.font.FontResolver;
import app.text.TextStyleSpec;
import app.unit.LayoutDirectionValue;
import app.unit.ScreenDensity;

public final class TextLayoutParams {
    public ScreenDensity density;
    public LayoutDirectionValue layoutDirection;
    public FontResolver fontFamilyResolver;
    public TextStyleSpec textStyle;
    public long maxSize;
    public Object cachedResult;
}
