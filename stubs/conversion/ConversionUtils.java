/*
 * Stand-in for the scanning SDK's conversion helpers (renamed package "conversion"): public
 * viewfinder styles to native ones, and dp to pixels at the system density.
 */
package conversion;

import android.content.res.Resources;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderStyle;
import viewfinder.RectangularStyle;

public final class ConversionUtils {
    private ConversionUtils() {
    }

    public static NativeRectangularViewfinderStyle toNativeStyle(RectangularStyle style) {
        return NativeRectangularViewfinderStyle.valueOf(style.name());
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
