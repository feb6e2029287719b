/*
 * Stand-in for Compose's depth-sorted node set (renamed package): layout nodes kept in the order of
 * its comparator.
 */
package app.layout;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeSet extends TreeSet<LayoutNode> {
    public NodeSet(Comparator<LayoutNode> comparator) {
        super(comparator);
    }
}
