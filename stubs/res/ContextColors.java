/*
 * Stand-in for androidx.core's ContextCompat colour lookup (renamed package res): the colour a
 * resource id names, in the context's theme.
 */
package res;

import android.content.Context;

public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
