/*
 * Stand-in for an image pipeline's decoded static bitmap (obfuscated package a6): the bitmap (e),
 * its rotation angle (g) and its EXIF orientation (h).
 */
package a6;

import android.graphics.Bitmap;

public class g_2 extends c_2 implements d_2 {
    public final Bitmap e;
    public final int g;
    public final int h;

    public g_2(Bitmap bitmap, int rotationAngle, int exifOrientation) {
        this.e = bitmap;
        this.g = rotationAngle;
        this.h = exifOrientation;
    }
}
