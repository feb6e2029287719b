/*
 * Stand-in for the scanning SDK's obfuscated native camera position (i_2): which side of the
 * device a native camera faces. Its static d is the SDK's frame-rate range choice.
 */
package com.belritra.datacapture.core.internal.module.source;

import android.util.Range;

public enum i_2 {
    WORLD_FACING,
    USER_FACING,
    UNSPECIFIED;

    // Of the ranges that reach the target rate, the one with the lowest upper bound (the least
    // power), the narrowest on a tie; null when none reaches it.
    public static Range<Integer> d(Range<Integer>[] ranges, float target) {
        Range<Integer> best = null;
        for (Range<Integer> range : ranges) {
            if (range.getUpper() < target) {
                continue;
            }
            if (best == null || range.getUpper() < best.getUpper()
                    || (range.getUpper().equals(best.getUpper()) && range.getLower() > best.getLower())) {
                best = range;
            }
        }
        return best;
    }

    // The fallback choice: the widest range that contains the target rate; null when none does.
    public static Range<Integer> c(Range<Integer>[] ranges, float target) {
        Range<Integer> best = null;
        for (Range<Integer> range : ranges) {
            if (range.getLower() > target || range.getUpper() < target) {
                continue;
            }
            if (best == null || range.getUpper() - range.getLower() > best.getUpper() - best.getLower()) {
                best = range;
            }
        }
        return best;
    }
}
