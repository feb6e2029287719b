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

    /** dp in whole pixels at the node's density (1 when its owner has set none). */
    @Override
    public int b0(float dp) {
        unit.LayoutDensity density = layoutNode.getDensity();
        return Math.round(dp * (density != null ? density.density : 1f));
    }

    /** Nodes here lay out left to right: nothing sets a direction on them. */
    @Override
    public app.unit.LayoutDirectionValue getLayoutDirection() {
        return app.unit.LayoutDirectionValue.Ltr;
    }

    /** The stand-in runs no lookahead pass. */
    @Override
    public boolean isLookingAhead() {
        return false;
    }
}
