/*
 * Stand-in for Compose's TraversableNode (Compose is not served): a node that traversals find by
 * its key.
 */
package androidx.compose.ui.node;

public interface TraversableNode {
    Object getTraverseKey();
}
