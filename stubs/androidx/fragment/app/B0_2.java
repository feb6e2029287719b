/*
 * Stand-in for the fragment library's transition implementation (obfuscated B0 in
 * androidx.fragment.app): g() gives the bounds of a view on screen.
 */
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class B0_2 {
    public static void g(View view, Rect rect) {
        if (!view.isAttachedToWindow()) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
