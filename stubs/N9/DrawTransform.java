/*
 * Stand-in for Compose's DrawTransform (renamed package "N9"): transforms and clips the canvas
 * drawn on. clipOp 1 intersects the clip with the rectangle, 0 cuts the rectangle out.
 */
package N9;

import android.graphics.Canvas;

public final class DrawTransform {
    private final Canvas canvas;

    public DrawTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
