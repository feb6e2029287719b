/*
 * Stand-in for a constraint layout solver's widget container (obfuscated package l1): t0 its
 * children, c0/d0 its minimum width and height, w0 the measure pass, v0 its dependency graph (b:
 * whether the graph must be built again). V() lays the container out.
 */
package l1;

import java.util.ArrayList;

public class f_2 extends e_2 {
    public final ArrayList<e_2> t0 = new ArrayList<>();
    public int c0;
    public int d0;
    public int w0;
    public final Graph v0 = new Graph();
    public int layoutCount;

    /** No solver runs here: a layout only counts itself. */
    public void V() {
        layoutCount++;
    }

    public static final class Graph {
        public boolean b = true;
    }
}
