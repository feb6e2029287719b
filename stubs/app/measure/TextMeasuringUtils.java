/*
 * Stand-in for Compose's text layout entry (renamed package "app.measure"): lays a text out as a
 * paragraph with the default settings. Flag 0x20 drops the given fonts; the paragraph measures with
 * an Android Paint (paragraph.ParagraphSource), as there is no Compose text engine here.
 */
package app.measure;

import app.font.FontResolver;
import app.text.TextParagraph;
import app.text.TextStyleSpec;
import java.util.Collections;
import java.util.List;
import paragraph.ParagraphSource;
import unit.DensityProvider;

public final class TextMeasuringUtils {

    private TextMeasuringUtils() {
    }

    public static TextParagraph createTextLayoutWithDefaults(String text, TextStyleSpec style, long constraints,
            DensityProvider density, FontResolver fontResolver, List<?> fonts, int maxLines, int flags) {
        List<?> spans = (flags & 0x20) != 0 ? Collections.emptyList() : fonts;
        ParagraphSource source = new ParagraphSource(text, style, spans, Collections.emptyList(), fontResolver,
                density);
        return new TextParagraph(source, maxLines, false, constraints);
    }
}
