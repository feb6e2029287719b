// Stand-in for an obfuscated listener (package bd) told when a button state's image changes: v gets
// the state, the image, and whether it is the pressed image.
package bd;

import android.graphics.Bitmap;

public interface m {
    void v(Ke.a_2 state, Bitmap bitmap, boolean pressed);
}
