/*
 * Image pipeline postprocessor that runs the native blur filter on a bitmap with two passes at the
 * given radius, and keys its cache by that radius.
 */
package image.blur;

import cache.CacheKey;
import cache.CipherUtils;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;
import com.facebook.imagepipeline.request.a_2;

public final class BlurPostprocessor extends a_2 {

    public final int passes;

    public final int radius;

    public CipherUtils cacheKey;

    /**
     * A radius of zero or below throws IllegalArgumentException before any field is set.
     */
    public BlurPostprocessor(int radius) {
        int gt = (radius > 0) ? 1 : 0;
        if (gt == 0) {
            throw new IllegalArgumentException();
        }
        this.passes = 2;
        this.radius = radius;
    }

    @Override
    public final CacheKey b() {
        // The key is built on first call and reused after; radius 5 yields the text i2r5.
        if (cacheKey == null) {
            String s = "i2r" + radius;
            cacheKey = new CipherUtils(s);
        }
        return cacheKey;
    }

    @Override
    public final void c(Bitmap bitmap) {
        NativeBlurFilter.a(passes, radius, bitmap);
    }
}
