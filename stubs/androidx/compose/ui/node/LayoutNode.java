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
    private boolean measurementsInvalidated;

    public LayoutNode(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return depth;
    }

    /** The owner (the Compose view) the node is attached to, or null. */
    public Object getOwner() {
        return owner;
    }

    public void attach(Object owner) {
        this.owner = owner;
        nodes.e.isAttached = true;
    }

    public void detach() {
        this.owner = null;
        placed = false;
        nodes.e.isAttached = false;
    }

    /** The chain of the node's modifier nodes; e is its head. */
    public static final class NodeChain {
        public final modifier.ModifierNode e = new HeadNode();
    }

    private static final class HeadNode extends modifier.ModifierNode {
    }

    public final NodeChain nodes = new NodeChain();

    private boolean placed;

    /** Whether the parent has placed the node: false until placed, false again once detached. */
    public boolean isPlaced() {
        return placed;
    }

    public void place() {
        placed = true;
    }

    // When the outermost coordinator measures the node again, its measurements are dropped.
    private final node.LayoutDelegate layoutDelegate = new node.LayoutDelegate(constraints -> {
        measurementsInvalidated = true;
    });

    public node.LayoutDelegate getLayoutDelegate() {
        return layoutDelegate;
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

    // Drops the node's measurement results, so that its next layout pass measures it again.
    public void invalidateMeasurements$ui_release() {
        measurementsInvalidated = true;
    }

    public boolean getMeasurementsInvalidated() {
        return measurementsInvalidated;
    }

    private boolean semanticsInvalidated;

    // Marks the node's semantics as changed, so that they are worked out again when next read.
    public void invalidateSemantics$ui_release() {
        semanticsInvalidated = true;
    }

    public boolean getSemanticsInvalidated() {
        return semanticsInvalidated;
    }

    private unit.LayoutDensity density;

    /** The density the node lays out with; set by its owner. */
    public unit.LayoutDensity getDensity() {
        return density;
    }

    public void setDensity(unit.LayoutDensity density) {
        this.density = density;
    }

    private boolean measurePending;

    /** Whether a remeasure has been asked for and not yet done. */
    public boolean getMeasurePending() {
        return measurePending;
    }

    /** Asks for the node to be measured again. */
    public void requestRemeasure() {
        measurePending = true;
    }
}
