/*
 * Stand-in for androidx.core.view.ViewCompat (androidx.core, AAR only): the window-insets helpers,
 * handing on to the platform's View.
 */
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewCompat {
    // The views' transition names (ViewCompat's obfuscated a).
    public static final WeakHashMap<View, String> a = new WeakHashMap<>();

    private ViewCompat() {
    }

    /** Sets the view's insets listener; null gives the view its own handling back. */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }

    /** The view's own handling of the insets (its fitsSystemWindows padding); returns what is left. */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(view.onApplyWindowInsets(insets.toWindowInsets()));
    }
}
