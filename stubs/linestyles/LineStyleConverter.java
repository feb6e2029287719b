/*
 * Stand-in for the scanning SDK's conversion of its public rectangular line style to the native
 * one (renamed package "linestyles"): the same constant by name.
 */
package linestyles;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderLineStyle;
import viewfinder.RectangularLineStyle;

public final class LineStyleConverter {
    private LineStyleConverter() {
    }

    public static NativeRectangularViewfinderLineStyle toNative(RectangularLineStyle style) {
        return NativeRectangularViewfinderLineStyle.valueOf(style.name());
    }
}
