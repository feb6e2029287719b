/*
 * Stand-in for the scanning SDK's display helpers (renamed package display): whether a screen is
 * compact, that is narrower than 600dp at its smallest width (a phone rather than a tablet).
 */
package display;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static boolean isCompact(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
