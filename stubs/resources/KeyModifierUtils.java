/*
 * Stand-in for Material's TextAppearanceFontCallback (renamed package resources): told when a text
 * appearance's font has been retrieved, or why it could not be.
 */
package resources;

import android.graphics.Typeface;

public abstract class KeyModifierUtils {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
