/*
 * Stand-in for Compose's LayoutNode (Compose is not served): a node of the layout tree at a depth,
 * attached while it belongs to an owner.
 */
package androidx.compose.ui.node;

public class LayoutNode {
    private final int depth;
    private Object owner;

    public LayoutNode(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return depth;
    }

    public void attach(Object owner) {
        this.owner = owner;
    }

    public void detach() {
        this.owner = null;
    }

    public boolean isAttached() {
        return owner != null;
    }
}
