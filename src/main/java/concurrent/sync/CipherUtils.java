package concurrent.sync;

import app.style.Brush;

/**
 * Defaults of the loading highlight: its stroke width in dp and its brush (no fill, a white
 * stroke of that width).
 */
public final class CipherUtils {
    private CipherUtils() {
    }

    public static final int defaultStrokeWidth = 2;
    public static final Brush defaultBrush = new Brush(0x00000000, 0xFFFFFFFF, defaultStrokeWidth);
}
