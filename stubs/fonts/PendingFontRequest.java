/*
 * Stand-in for the Material text helper a font is applied to (renamed package fonts; its collapsing
 * text helper): the typeface it draws with, and the layout update a new typeface asks for.
 */
package fonts;

import android.graphics.Typeface;

public class PendingFontRequest {
    public Typeface typeface;
    public Runnable onUpdate;

    // Takes typeface as the one to draw with; true when it differs from the one in use, so the
    // layout must be updated.
    public boolean matchesTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void update(boolean force) {
        if (onUpdate != null) {
            onUpdate.run();
        }
    }
}
