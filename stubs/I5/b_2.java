/*
 * Stand-in for an image pipeline's animated drawable factory (obfuscated package I5): c makes the
 * drawable of a decoded animated image.
 */
package I5;

import android.graphics.drawable.Drawable;

public interface b_2 {
    Drawable c(a6.b_2 image);
}
