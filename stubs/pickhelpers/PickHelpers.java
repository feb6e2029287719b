/*
 * Stand-in for the scanning SDK's pick view helpers (renamed package pickhelpers): dp to px with the
 * screen density, and the indicator drawer (the SDK's renderer is not here, so it draws nothing).
 */
package pickhelpers;

import android.content.res.Resources;
import drawers.HighlightDrawer;

public final class PickHelpers {
    private PickHelpers() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static HighlightDrawer createIndicatorDrawer(Object container, Object pickState, Object style,
            Object mapper, indicators.IndicatorLayout layout, styles.PickStyleProvider styleProvider) {
        return new HighlightDrawer() {
        };
    }
}
