/*
 * Stand-in for Compose's paragraph intrinsics (renamed package "paragraph"): the widths a text
 * needs. With no Compose text engine it measures the text with an Android Paint at the default
 * text size (14sp, scaled by the density and font scale); the style's own size is not known here.
 */
package paragraph;

import android.graphics.Paint;
import app.font.FontResolver;
import app.text.TextStyleSpec;
import unit.DensityProvider;
import java.util.List;

public class ParagraphSource {
    public final String text;
    public final TextStyleSpec style;
    public final float textSizePx;
    private final float maxWidth;
    private final float minWidth;

    public ParagraphSource(String text, TextStyleSpec style, List<?> spanStyles, List<?> placeholders,
            FontResolver fontResolver, DensityProvider density) {
        this.text = text;
        this.style = style;
        this.textSizePx = 14f * density.getDensity() * density.getFontScale();
        Paint paint = new Paint();
        paint.setTextSize(textSizePx);
        float widest = 0f;
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        float widestWord = 0f;
        for (String word : text.split("\\s+")) {
            widestWord = Math.max(widestWord, paint.measureText(word));
        }
        this.maxWidth = widest;
        this.minWidth = widestWord;
    }

    /** The width of the widest line when nothing wraps. */
    public float getMaxWidth() {
        return maxWidth;
    }

    /** The width of the widest word, below which the text cannot wrap. */
    public float getMinWidth() {
        return minWidth;
    }
}
