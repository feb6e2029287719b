/*
 * Stand-in for androidx.core's ResourcesCompat font loading (AAR only; renamed package
 * fontloading): font resources loaded through the platform's Resources.getFont and kept by id, so
 * a cached-only request finds what an earlier load brought in.
 */
package fontloading;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;

public final class FontResources {
    private static final SparseArray<Typeface> loaded = new SparseArray<>();

    private FontResources() {
    }

    // Throws Resources.NotFoundException when id names no font.
    public static Typeface getFont(int id, Context context) {
        Typeface font = context.getResources().getFont(id);
        synchronized (loaded) {
            loaded.put(id, font);
        }
        return font;
    }

    // With cachedOnly nothing is loaded: the result is the font an earlier load kept, or null.
    // Otherwise the font is loaded and, when a callback is given, reported to it on the main thread.
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        Typeface font;
        synchronized (loaded) {
            font = loaded.get(id);
        }
        if (font == null && !cachedOnly) {
            font = getFont(id, context);
        }
        if (callback != null) {
            if (font != null) {
                callback.loadedAsync(font);
            } else if (!cachedOnly) {
                callback.failAsync(-3);
            }
        }
        return font;
    }
}
