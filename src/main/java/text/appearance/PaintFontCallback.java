/*
 * Used by TextAppearance.applyFontAsync. On success it applies the retrieved typeface to the paint
 * before forwarding; on failure it only forwards, so the paint keeps the font applied earlier.
 */
package text.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import resources.KeyModifierUtils;

/* Wraps a font callback so that it can apply the font to a TextPaint.
 */
public final class PaintFontCallback extends KeyModifierUtils {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final KeyModifierUtils callback;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint paint, KeyModifierUtils callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResourceUpdated) {
        TextPaint paint = this.paint;
        // Applying first means the wrapped callback already sees the updated paint; the
        // fontResourceUpdated flag is passed on unchanged.
        textAppearance.applyTypefaceToPaint(context, paint, typeface);
        callback.onFontRetrieved(typeface, fontResourceUpdated);
    }
}
