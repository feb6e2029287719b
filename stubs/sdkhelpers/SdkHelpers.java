// Stand-in for helpers of the scanning SDK (renamed package). applyOverlay gives a tracking mode an
// overlay with the given defaults, shown in the view when there is one; colorToHex writes a colour
// as ColorFormat does; createHighlightDrawer gives the pick highlight drawer (the SDK's renderer is
// not here, so it draws nothing).
package sdkhelpers;

import colors.ColorFormat;
import overlay.OverlayDefaults;
import tracking.TrackingMode;

public final class SdkHelpers {
    private SdkHelpers() {
    }

    public static void applyOverlay(TrackingMode mode, Object view, OverlayDefaults defaults) {
        defaults.attach(mode, view);
    }

    public static String colorToHex(int color) {
        return ColorFormat.toHex(color);
    }

    public static drawers.HighlightDrawer createHighlightDrawer(Object container, Object mapper,
            pickui.HighlightSizeConfig size) {
        return new drawers.HighlightDrawer() {
        };
    }
}
