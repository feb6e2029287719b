// Stand-in for Compose's measure scope of one layout node (renamed package): the node it measures.
package uinode;

import androidx.compose.ui.layout.K_2;
import androidx.compose.ui.node.LayoutNode;

public class LayoutNodeMeasureScope implements K_2 {
    private final LayoutNode layoutNode;

    public LayoutNodeMeasureScope(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public LayoutNode getLayoutNode() {
        return layoutNode;
    }
}
