/*
 * Stand-in for Compose's Canvas interface (Compose is not served): r draws a path with a paint, h
 * saves and s restores the canvas state, and l clips a canvas to a rectangle (Compose's default clip
 * operation, intersect) through its clipRect.
 */
package androidx.compose.ui.graphics;

import android.graphics.Path;
import androidx.compose.ui.geometry.Rect;

public interface Canvas {
    void r(Path path, Object paint);

    void h();

    void s();

    void clipRect(float left, float top, float right, float bottom);

    void translate(float dx, float dy);

    /** Flips what is drawn next left to right (a scale by -1 across). */
    void mirror();

    /** Draws a line between two packed offsets (x float bits high, y low). */
    void drawLine(long from, long to, Object paint);

    /** The same as h: saves the canvas state. */
    default void save() {
        h();
    }

    static void l(Canvas canvas, Rect rect) {
        canvas.clipRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
