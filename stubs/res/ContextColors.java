/*
 * Stand-in for androidx.core's ContextCompat colour lookup (renamed package "res"): a colour
 * resource of the context's theme.
 */
package res;

import android.content.Context;

public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int resourceId) {
        return context.getColor(resourceId);
    }
}
