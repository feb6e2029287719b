/*
 * Stand-in for Compose's draw context restore (renamed package "A7"): restores the canvas saved
 * before drawing and the size the context had then.
 */
package A7;

import v0.DrawScope;

public final class CanvasStateUtils {
    private CanvasStateUtils() {
    }

    public static void restore(DrawScope.DrawContext drawContext, long previousSize) {
        drawContext.canvas().restore();
        drawContext.setPackedSize(previousSize);
    }
}
