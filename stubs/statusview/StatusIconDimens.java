/*
 * Stand-in for the scanning SDK's status icon sizes (renamed package statusview), in pixels: the
 * indicator's outer ring and inner dot, and the annotation's height with and without the
 * indicator.
 */
package statusview;

import android.content.res.Resources;

public final class StatusIconDimens {
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    public static final float outerSize = 24f * DENSITY;
    public static final float innerSize = 16f * DENSITY;
    public static final int heightWithIndicator = Math.round(56f * DENSITY);
    public static final int heightWithoutIndicator = Math.round(32f * DENSITY);

    private StatusIconDimens() {
    }
}
