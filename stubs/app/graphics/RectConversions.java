/*
 * Stand-in for Compose's Rect-to-Android conversion (renamed package app.graphics): the float rect
 * truncated to an integer Android rect.
 */
package app.graphics;

import androidx.compose.ui.geometry.Rect;

public final class RectConversions {
    private RectConversions() {
    }

    public static android.graphics.Rect toAndroidRect(Rect rect) {
        return new android.graphics.Rect((int) rect.getLeft(), (int) rect.getTop(), (int) rect.getRight(), (int) rect.getBottom());
    }
}
