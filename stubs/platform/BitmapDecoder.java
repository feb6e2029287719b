/*
 * Stand-in for Fresco's PlatformDecoder (renamed package platform): decodes encoded image bytes to a
 * bitmap in the given config.
 */
package platform;

import android.graphics.Bitmap;
import image.EncodedImageData;
import references.CloseableRef;

public interface BitmapDecoder {
    CloseableRef<Bitmap> decode(EncodedImageData encodedImage, Bitmap.Config bitmapConfig);
}
