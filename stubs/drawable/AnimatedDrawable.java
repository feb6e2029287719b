/*
 * Stand-in for a renamed library drawable (package drawable): a drawable that animates by
 * scheduling itself; its frame task invalidates it.
 */
package drawable;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
