/*
 * Stand-in for an obfuscated androidx.core class (androidx.core.view.V, ViewCompat's animator
 * part): a is the map of each view's property animator, and a(view) gives the view's animator,
 * made on first use.
 */
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class V {
    public static WeakHashMap<View, ViewPropertyAnimatorCompat> a = null;

    private V() {
    }

    public static ViewPropertyAnimatorCompat a(View view) {
        if (a == null) {
            a = new WeakHashMap<>();
        }
        ViewPropertyAnimatorCompat animator = a.get(view);
        if (animator == null) {
            animator = new ViewPropertyAnimatorCompat(view);
            a.put(view, animator);
        }
        return animator;
    }
}
