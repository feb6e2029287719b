/*
 * Stand-in for Compose's node traversal helpers (renamed package "node"). The nodes here belong to
 * no layout tree, so a node's children are the nodes after it in its chain.
 */
package node;

import androidx.compose.runtime.collection.MutableVector;
import modifier.ModifierNode;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void addChildren(MutableVector<ModifierNode> stack, ModifierNode node) {
        if (node.child != null) {
            stack.c(node.child);
        }
    }

    /** Takes the node pushed last off stack; null when there is no stack or it is empty. */
    public static ModifierNode pop(MutableVector<ModifierNode> stack) {
        if (stack == null || !stack.r()) {
            return null;
        }
        return stack.removeAt(stack.o() - 1);
    }
}
