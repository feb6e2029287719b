/*
 * Stand-in for an image pipeline's oriented drawable (obfuscated package w5): draws the wrapped
 * drawable rotated by the rotation angle; the EXIF orientation is kept with it.
 */
package w5;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class g_2 extends LayerDrawable {
    public final int rotationAngle;
    public final int exifOrientation;

    public g_2(Drawable drawable, int rotationAngle, int exifOrientation) {
        super(new Drawable[] {drawable});
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(rotationAngle, getBounds().exactCenterX(), getBounds().exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
