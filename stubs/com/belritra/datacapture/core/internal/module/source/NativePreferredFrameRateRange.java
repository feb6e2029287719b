// Stand-in for the scanning SDK's NativePreferredFrameRateRange: which frame-rate range the camera
// falls back to when no range matches the target rate directly (the frame source switches on it).
package com.belritra.datacapture.core.internal.module.source;

public enum NativePreferredFrameRateRange {
    // The range with the lowest upper bound that still reaches the target.
    LOWEST_REACHING,
    // The widest range that holds the target.
    WIDEST_HOLDING
}
