// Stand-in for the scanning SDK's NativeFocusSettings: the focus part of the native camera settings,
// kept as given.
package com.belritra.datacapture.core.internal.module.source;

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public class NativeFocusSettings {
    public final float manualLensPosition;
    public final NativeFocusStrategy focusStrategy;
    public final boolean shouldPreferSmoothAutoFocus;
    public final NativeJsonValue properties;
    // Passed as null by every caller in this tree.
    public final Object range;
    public final NativeFocusGestureStrategy focusGestureStrategy;

    public NativeFocusSettings(float manualLensPosition, NativeFocusStrategy focusStrategy,
            boolean shouldPreferSmoothAutoFocus, NativeJsonValue properties, Object range,
            NativeFocusGestureStrategy focusGestureStrategy) {
        this.manualLensPosition = manualLensPosition;
        this.focusStrategy = focusStrategy;
        this.shouldPreferSmoothAutoFocus = shouldPreferSmoothAutoFocus;
        this.properties = properties;
        this.range = range;
        this.focusGestureStrategy = focusGestureStrategy;
    }
}
