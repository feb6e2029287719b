/*
 * Stand-in for Compose's vector defaults (renamed package "vector"): the empty path data.
 */
package vector;

import java.util.Collections;
import java.util.List;
import vectorpath.PathCommands;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final List<PathCommands.Node> emptyPath = Collections.emptyList();
}
