/*
 * Stand-in for Compose's Modifier.Node (renamed package compose): a modifier node, attached to the
 * layout node it belongs to while it is part of a layout tree.
 */
package compose;

import androidx.compose.ui.node.LayoutNode;

public class ComposeLayoutNode {
    private LayoutNode layoutNode;

    public LayoutNode getLayoutNode() {
        return layoutNode;
    }

    public void attach(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void detach() {
        this.layoutNode = null;
    }
}
