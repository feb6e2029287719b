/*
 * Stand-in for Compose's node traversal action (renamed package modifier): whether a traversal goes
 * on into a node's children, skips them, or stops.
 */
package modifier;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
