/*
 * Stand-in for Compose's layout-node depth comparator (renamed package): orders nodes by depth,
 * then by identity, so distinct nodes of one depth both stay in a sorted set. Kind 1 is that order.
 */
package app.layout;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class NodeComparator implements Comparator<LayoutNode> {
    private final int kind;

    public NodeComparator(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown comparator kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public int compare(LayoutNode a, LayoutNode b) {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        if (byDepth != 0) {
            return byDepth;
        }
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
