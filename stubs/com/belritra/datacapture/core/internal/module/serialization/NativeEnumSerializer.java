// Stand-in for the scanning SDK's serializer of native enums to their JSON names.
package com.belritra.datacapture.core.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;
import com.belritra.datacapture.core.internal.module.source.NativeRegionStrategy;
import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderLineStyle;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderStyle;
import java.util.Locale;

public final class NativeEnumSerializer {
    private NativeEnumSerializer() {
    }

    // The JSON names are the constants' names in lower case ("rounded", "square").
    public static String rectangularViewfinderStyleToString(NativeRectangularViewfinderStyle style) {
        return style.name().toLowerCase(Locale.ROOT);
    }

    public static String rectangularViewfinderLineStyleToString(NativeRectangularViewfinderLineStyle style) {
        return style.name().toLowerCase(Locale.ROOT);
    }

    public static String focusStrategyToString(NativeFocusStrategy strategy) {
        return strategy.name().toLowerCase(Locale.ROOT);
    }

    public static String regionStrategyToString(NativeRegionStrategy strategy) {
        return strategy.name().toLowerCase(Locale.ROOT);
    }

    public static String videoAspectRatioToString(NativeVideoAspectRatio ratio) {
        return ratio.name().toLowerCase(Locale.ROOT);
    }
}
