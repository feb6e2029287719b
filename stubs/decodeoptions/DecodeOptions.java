/*
 * Stand-in for Fresco's ImageDecodeOptions (renamed package decodeoptions): here the bitmap config a
 * decode produces.
 */
package decodeoptions;

import android.graphics.Bitmap;

public final class DecodeOptions {
    private final Bitmap.Config bitmapConfig;

    public DecodeOptions(Bitmap.Config bitmapConfig) {
        this.bitmapConfig = bitmapConfig;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }
}
