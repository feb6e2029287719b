/*
 * Stand-in for Compose's DelegatableNode helpers (renamed package compose): the layout node a
 * modifier node belongs to, which must be attached.
 */
package compose;

import androidx.compose.ui.node.LayoutNode;

public final class ComposeViewHelper {
    private ComposeViewHelper() {
    }

    public static LayoutNode requireLayoutNode(ComposeLayoutNode node) {
        LayoutNode layoutNode = node.getLayoutNode();
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
