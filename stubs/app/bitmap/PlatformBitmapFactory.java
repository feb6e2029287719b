/*
 * Stand-in for Fresco's PlatformBitmapFactory (renamed package app.bitmap): a makes a bitmap of the
 * given size and config, wrapped in a reference that hands it back when closed.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.references.CloseableReference;

public abstract class PlatformBitmapFactory {
    public abstract CloseableReference<Bitmap> a(int width, int height, Bitmap.Config bitmapConfig);

    /** The same as a. */
    public CloseableReference<Bitmap> createBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        return a(width, height, bitmapConfig);
    }
}
