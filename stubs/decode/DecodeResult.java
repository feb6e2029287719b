/*
 * Stand-in for the image loader's decode result (renamed package "decode"): the drawable and
 * whether it is smaller than the source's full pixel size.
 */
package decode;

import android.graphics.drawable.Drawable;

public class DecodeResult {
    public final Drawable drawable;
    public final boolean isSampled;

    public DecodeResult(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
