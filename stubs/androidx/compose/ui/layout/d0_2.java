/*
 * Stand-in for Compose's SubcomposeLayoutState (obfuscated d0 in androidx.compose.ui.layout): a()
 * gives the subcompositions state of its layout: the root node (a), how many children it has
 * composed (n), and the state of each composed slot (f) with its force-recompose flag (d).
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.node.LayoutNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class d0_2 {
    private final State state;

    public d0_2(LayoutNode root) {
        this.state = new State(root);
    }

    public State a() {
        return state;
    }

    public static final class State {
        public final LayoutNode a;
        public int n;
        public final Map<Object, NodeState> f = new LinkedHashMap<>();

        State(LayoutNode root) {
            this.a = root;
        }
    }

    public static final class NodeState {
        public boolean d;
    }
}
