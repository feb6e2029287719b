/*
 * Stand-in for Fresco's BitmapUtil (renamed package app.imageutils): how many bytes a pixel, and a
 * bitmap of a size, takes in a config.
 */
package app.imageutils;

import android.graphics.Bitmap;

public final class BitUtils {
    private BitUtils() {
    }

    public static int getBytesPerPixel(Bitmap.Config config) {
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    public static int getSizeInBytes(int width, int height, Bitmap.Config config) {
        return width * height * getBytesPerPixel(config);
    }
}
