/*
 * Stand-in for Compose's layout modifier factory under its obfuscated name (Compose is not served):
 * j chains onto a modifier an element whose measure block (scope, measurable, constraints) measures
 * and places the content; e gives a layout's bounds in the root.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function3;
import m0.p_2;

public final class s {
    private s() {
    }

    /** The element j chains on: it keeps the measure block. */
    public static final class LayoutElement implements p_2 {
        public final Function3<?, ?, ?, ?> measure;

        public LayoutElement(Function3<?, ?, ?, ?> measure) {
            this.measure = measure;
        }
    }

    /** The layout's bounds in the root layout: its root position and its size. */
    public static Rect e(LayoutCoordinates coordinates) {
        long position = coordinates.positionInRoot();
        float left = Float.intBitsToFloat((int) (position >>> 32));
        float top = Float.intBitsToFloat((int) position);
        long size = coordinates.getSize();
        return new Rect(left, top, left + (int) (size >>> 32), top + (int) size);
    }

    public static p_2 j(p_2 modifier, Function3<?, ?, ?, ?> measure) {
        return modifier.l(new LayoutElement(measure));
    }
}
