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
}
