/*
 * Stand-in for an image pipeline's decoded drawable (XML) image (obfuscated package a6): d is the
 * drawable.
 */
package a6;

import android.graphics.drawable.Drawable;

public class h_2 extends c_2 implements e_2 {
    public final Drawable d;

    public h_2(Drawable drawable) {
        this.d = drawable;
    }
}
