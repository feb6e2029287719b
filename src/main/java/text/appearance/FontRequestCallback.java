/*
 * Receives the outcome of the FontResources.loadFont call started by
 * TextAppearance.fetchFontAsync, records it on the owning TextAppearance, then forwards it to the
 * wrapped callback.
 */
package text.appearance;

import android.graphics.Typeface;

import fontloading.FontLoadCallback;
import resources.KeyModifierUtils;

/**
 * Internal request callback that assigns the font to the appearance.
 */
public final class FontRequestCallback extends FontLoadCallback {
    public final TextAppearance owner;
    public final KeyModifierUtils callback;

    public FontRequestCallback(TextAppearance owner, KeyModifierUtils callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int reason) {
        // Marking loaded even on failure stops later getFont calls from retrying, so they return
        // the fallback font.
        owner.fontLoaded = true;
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onLoaded(Typeface typeface) {
        TextAppearance owner = this.owner;
        // Restyled with styleFlags before storing; the callback gets the stored font with
        // fontResourceUpdated false.
        owner.font = Typeface.create(typeface, owner.styleFlags);
        owner.fontLoaded = true;
        Typeface font = owner.font;
        callback.onFontRetrieved(font, false);
    }
}
