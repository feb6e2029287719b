/*
 * Stand-in for Compose's LayoutNode (Compose is not served): a node of the layout tree at a depth,
 * attached while it belongs to an owner; its children (whose parent it is) and the pass it is in.
 * Each child serves as its own measurable, in the regular and the lookahead pass alike.
 */
package androidx.compose.ui.node;

public class LayoutNode {
    private final int depth;
    private Object owner;
    private m0.p_2 modifier;
    private final java.util.List<LayoutNode> children = new java.util.ArrayList<>();
    private LayoutNode parent;
    private LayoutState layoutState = LayoutState.Idle;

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

    public void setModifier(m0.p_2 modifier) {
        this.modifier = modifier;
    }

    public void addChild(LayoutNode child) {
        children.add(child);
        child.parent = this;
    }

    public java.util.List<LayoutNode> getFoldedChildren() {
        return children;
    }

    public LayoutNode getParent() {
        return parent;
    }

    public LayoutState getLayoutState() {
        return layoutState;
    }

    public void setLayoutState(LayoutState layoutState) {
        this.layoutState = layoutState;
    }

    public java.util.List<LayoutNode> getChildMeasurables() {
        return children;
    }

    public java.util.List<LayoutNode> getChildLookaheadMeasurables() {
        return children;
    }

    public boolean isAttached() {
        return owner != null;
    }
}
