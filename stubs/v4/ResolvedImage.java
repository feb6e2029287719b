/*
 * Stand-in for Coil's ImageRequest (renamed package "v4"): what to load, into which target, and
 * with which settings and placeholder drawables.
 */
package v4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import size.ScaleType;

public class ResolvedImage {
    // The defaults of the loader: drawables shown when a request sets none.
    public static final class Defaults {
        public final Drawable error;
        public final Drawable fallback;

        public Defaults(Drawable error, Drawable fallback) {
            this.error = error;
            this.fallback = fallback;
        }
    }

    public Context context;
    public Object data;
    public Object target;
    public List<Transformation> transformations = Collections.emptyList();
    // The memory cache key the request asks for; null to derive one.
    public memory.MemoryKey memoryCacheKey;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public ScaleType scale = ScaleType.FIT;
    public boolean allowHardware = true;
    public boolean allowRgb565;
    public boolean allowInexactSize = true;
    public boolean premultipliedAlpha = true;
    public String diskCacheKey;
    public Map<String, String> headers = Collections.emptyMap();
    public Map<Object, Object> tags = Collections.emptyMap();
    public Map<String, Object> parameters = Collections.emptyMap();
    public CachePolicy memoryCachePolicy = CachePolicy.ENABLED;
    public CachePolicy diskCachePolicy = CachePolicy.ENABLED;
    public CachePolicy networkCachePolicy = CachePolicy.ENABLED;
    public Drawable errorDrawable;
    public Integer errorResId;
    public Defaults defaults = new Defaults(null, null);

    public ResolvedImage(Context context, Object data) {
        this.context = context;
        this.data = data;
    }
}
