/*
 * Stand-in for a UI toolkit's canvas draw scope (obfuscated package v0): a holds the draw
 * parameters, the density (a), layout direction (b), canvas (c) and size (d, packed).
 */
package v0;

import androidx.compose.ui.graphics.Canvas;

public class b_2 {
    public final DrawParams a = new DrawParams();

    public static final class DrawParams {
        public e1.b_2 a;
        public e1.k_2 b = e1.k_2.Ltr;
        public Canvas c;
        public long d;
    }
}
