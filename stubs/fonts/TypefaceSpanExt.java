/*
 * Stand-in for a text library's typeface-loaded callback (renamed package "fonts"): told the
 * typeface once it has loaded.
 */
package fonts;

import android.graphics.Typeface;

public interface TypefaceSpanExt {
    void onTypeface(Typeface typeface);
}
