/*
 * Stand-in for an image library's painter of a drawable (renamed package "app.painter"): the
 * drawable it paints.
 */
package app.painter;

import android.graphics.drawable.Drawable;

public class DrawableRef {
    public final Drawable drawable;

    public DrawableRef(Drawable drawable) {
        this.drawable = drawable;
    }
}
