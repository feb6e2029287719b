/*
 * Stand-in for Compose's LayoutNode.LayoutState as the measure pass tracks it (renamed package "node").
 */
package node;

public enum LayoutPhase {
    MEASURING,
    LOOKAHEAD_MEASURING,
    LAYING_OUT,
    LOOKAHEAD_LAYING_OUT,
    IDLE
}
