/*
 * Stand-in for Coil's request helpers (renamed package "imageloader").
 */
package imageloader;

import android.graphics.drawable.Drawable;
import v4.ResolvedImage;

public final class RequestUtils {
    private RequestUtils() {
    }

    // An inexact size is allowed when the request says so.
    public static boolean allowInexactSize(ResolvedImage request) {
        return request.allowInexactSize;
    }

    // The given drawable, else the resource's drawable, else the fallback.
    public static Drawable resolveDrawable(ResolvedImage request, Drawable drawable, Integer resId, Drawable fallback) {
        if (drawable != null) {
            return drawable;
        }
        if (resId != null && resId != 0) {
            return request.context.getDrawable(resId);
        }
        return fallback;
    }
}
