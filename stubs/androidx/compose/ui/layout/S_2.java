// Stand-in for Compose's placement scope under its obfuscated name (Compose is not served): j places
// a placeable at a packed offset; a notes a placeable placed directly in this scope.
package androidx.compose.ui.layout;

import java.util.ArrayList;
import java.util.List;

public class S_2 {
    public final List<T> placed = new ArrayList<>();

    public static void j(S_2 scope, T placeable, long position) {
        T._access$placeAt_f8xVGno_2(placeable, position, 0f, null);
        scope.placed.add(placeable);
    }

    public static void a(S_2 scope, T placeable) {
        scope.placed.add(placeable);
    }

    /** Places placeable at (x, y). */
    public static void d(S_2 scope, T placeable, int x, int y) {
        j(scope, placeable, ((long) x << 32) | (y & 0xffffffffL));
    }

    /**
     * Places placeable at (x, y), mirrored in right-to-left layouts; this scope keeps no layout
     * direction, so it places as in left-to-right.
     */
    public static void f(S_2 scope, T placeable, int x, int y) {
        d(scope, placeable, x, y);
    }
}
