// Stand-in for the scanning SDK's NativePreferredFrameRateRange: the frame rates the camera should
// keep between.
package com.belritra.datacapture.core.internal.module.source;

public class NativePreferredFrameRateRange {
    public final float min;
    public final float max;

    public NativePreferredFrameRateRange(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
