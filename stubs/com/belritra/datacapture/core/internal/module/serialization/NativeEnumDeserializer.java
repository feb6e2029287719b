// Stand-in for the scanning SDK's deserializer of native enums from their JSON names: the inverse of
// NativeEnumSerializer (a constant's name in lower case); an unknown name throws
// IllegalArgumentException.
package com.belritra.datacapture.core.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy;
import com.belritra.datacapture.core.internal.module.source.NativeRegionStrategy;
import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio;
import java.util.Locale;

public final class NativeEnumDeserializer {
    private NativeEnumDeserializer() {
    }

    public static NativeFocusStrategy focusStrategyFromJsonString(String json) {
        return NativeFocusStrategy.valueOf(json.toUpperCase(Locale.ROOT));
    }

    public static NativeRegionStrategy regionStrategyFromJsonString(String json) {
        return NativeRegionStrategy.valueOf(json.toUpperCase(Locale.ROOT));
    }

    public static NativeVideoAspectRatio videoAspectRatioFromJsonString(String json) {
        return NativeVideoAspectRatio.valueOf(json.toUpperCase(Locale.ROOT));
    }
}
