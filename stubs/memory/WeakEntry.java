/*
 * Stand-in for an entry of the image loader's weak memory cache (renamed package "memory"): the
 * bitmap held weakly, its extras and its size.
 */
package memory;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEntry {
    public final WeakReference<Bitmap> bitmapRef;
    public final Map<String, Object> extras;
    public final int size;

    public WeakEntry(Bitmap bitmap, Map<String, Object> extras, int size) {
        this.bitmapRef = new WeakReference<>(bitmap);
        this.extras = extras;
        this.size = size;
    }
}
