/*
 * Stand-in for the core library's resource compat (renamed package "compat"): a colour state list
 * resource of the context's theme.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceColors {
    private ResourceColors() {
    }

    public static ColorStateList colorStateList(int resId, Context context) {
        return context.getColorStateList(resId);
    }
}
