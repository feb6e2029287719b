/*
 * Stand-in for the image loader's success result (renamed package "request"): the drawable, the
 * request, where it came from, its memory and disk cache keys, whether it was sampled and whether
 * the placeholder was cached.
 */
package request;

import android.graphics.drawable.Drawable;
import fetch.LoadSource;
import memory.MemoryKey;

public final class LoadSuccess {
    public final Drawable drawable;
    public final Object request;
    public final LoadSource dataSource;
    public final MemoryKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public LoadSuccess(Drawable drawable, Object request, LoadSource dataSource, MemoryKey memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
