/*
 * Stand-in for the image library's bitmap consumer (imaging is a renamed library package): uses a
 * bitmap while consume runs; the bitmap may be recycled once it returns.
 */
package imaging;

import android.graphics.Bitmap;

public interface BitmapConsumer {
    void consume(Bitmap bitmap);
}
