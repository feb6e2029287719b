/*
 * Stand-in for the scanning SDK's icon helpers (renamed package drawables): an icon as a Drawable.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import highlight.HighlightIcon;

public final class IconDrawables {
    private IconDrawables() {
    }

    public static Drawable toDrawable(HighlightIcon icon, Context context) {
        return icon.createDrawable(context);
    }

    /** A status icon as a Drawable; no icon gives null. */
    public static Drawable create(ui.icons.StatusIconDrawable icon, Context context) {
        return icon == null ? null : icon.getDrawable2(context);
    }
}
