/*
 * Stand-in for the image decoder's shared paint (renamed package "decode"): transformed bitmaps
 * are drawn with bitmap filtering.
 */
package decode;

import android.graphics.Paint;

public final class BitmapDrawingConstants {
    public static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private BitmapDrawingConstants() {
    }
}
