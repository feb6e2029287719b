/*
 * Stand-in for React Native's PixelUtil: dp to pixels and back at the system display density.
 */
package com.facebook.react.uimanager;

import android.content.res.Resources;

public final class PixelUtil {
    private PixelUtil() {
    }

    public static float toPixelFromDIP(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float toDIPFromPixel(float value) {
        return value / Resources.getSystem().getDisplayMetrics().density;
    }

    public static float pxToDp(float value) {
        return toDIPFromPixel(value);
    }
}
