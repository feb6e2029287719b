/*
 * Stand-in for the image loader's decode utilities (renamed package decode): the factor that
 * scales a source size into a destination size, filling it (the larger ratio) or fitting into it
 * (the smaller ratio).
 */
package decode;

import size.ScaleType;

public final class KeyModifierUtils {
    private KeyModifierUtils() {
    }

    public static double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleType scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == ScaleType.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
