/*
 * Stand-in for Compose's draw-behind modifier (androidx.compose.ui.draw, obfuscated a_2): a(modifier,
 * onDraw) chains an element that draws with onDraw behind the content.
 */
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;
import m0.p_2;

public final class a_2 {
    private a_2() {
    }

    public static p_2 a(p_2 modifier, Function1<?, ?> onDraw) {
        return modifier.l(new DrawBehindElement(onDraw));
    }

    /** The element: onDraw is called with the draw scope when the layout is drawn. */
    public static final class DrawBehindElement implements p_2 {
        public final Function1<?, ?> onDraw;

        public DrawBehindElement(Function1<?, ?> onDraw) {
            this.onDraw = onDraw;
        }
    }
}
