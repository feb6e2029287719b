/*
 * Stand-in for an image library's bitmap store interface (renamed package "memory"): keeps a
 * decoded bitmap under its cache key with its extras, and makes a loader for a key if it can.
 */
package memory;

import android.graphics.Bitmap;
import java.util.Map;

public interface BitmapCacheStore {
    void saveBitmap(CacheKey key, Bitmap bitmap, Map<?, ?> extras);

    LoaderHandle createLoader(CacheKey key);
}
