/*
 * Stand-in for Compose's requireOwner (renamed package app.node): the owner view of an attached
 * node; a detached node has none.
 */
package app.node;

import androidx.compose.ui.platform.AndroidComposeView;
import app.interop.FocusableNode;

public final class NodeOwners {
    private NodeOwners() {
    }

    public static AndroidComposeView requireOwner(FocusableNode node) {
        AndroidComposeView owner = node.getOwner();
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
