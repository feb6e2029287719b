/*
 * Stand-in for the image loader's decode helpers (renamed package "decode"): the factor that
 * scales a source size to a destination size, the larger of the two ratios when the scale fills
 * and the smaller when it fits.
 */
package decode;

public final class DecodeUtils {
    private DecodeUtils() {
    }

    public static double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Object scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return "FILL".equals(String.valueOf(scale))
                ? Math.max(widthPercent, heightPercent)
                : Math.min(widthPercent, heightPercent);
    }
}
