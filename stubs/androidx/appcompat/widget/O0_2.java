/*
 * Stand-in for appcompat's resource manager (androidx.appcompat.widget, obfuscated O0): d(context,
 * resId) loads a drawable.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class O0_2 {
    public Drawable d(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
