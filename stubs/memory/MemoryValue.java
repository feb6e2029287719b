/*
 * Stand-in for the image loader's memory cache value (renamed package "memory"): a bitmap and the
 * extras it was cached with (such as whether it was sampled down).
 */
package memory;

import android.graphics.Bitmap;
import java.util.Map;

public final class MemoryValue {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    public MemoryValue(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
