/*
 * Stand-in for Compose's LayoutNode.LayoutState (Compose is not served): the pass a node is in, in
 * the library's declaration order.
 */
package androidx.compose.ui.node;

public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
