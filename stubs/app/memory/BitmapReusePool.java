/*
 * Stand-in for Fresco's bitmap pool (renamed package app.memory): get hands out a bitmap whose
 * allocation holds at least size bytes, for the caller to reconfigure. Nothing is handed back to
 * this pool here, so each bitmap is newly allocated (as Fresco does, a 1-pixel-wide RGB_565 one).
 */
package app.memory;

import android.graphics.Bitmap;

public final class BitmapReusePool {
    public Bitmap get(int size) {
        return Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0), Bitmap.Config.RGB_565);
    }
}
