/*
 * Stand-in for Compose's ComposeUiNode companion (renamed package "node"): the constructor of the
 * layout nodes the composition creates, and the setter of their composite key hash.
 */
package node;

import androidx.compose.ui.node.LayoutNode;
import app.node.NodeSetters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeFactories {
    private NodeFactories() {
    }

    public static final Function0<Object> nodeConstructor = () -> new LayoutNode(0);

    public static final Function2<Object, Object, Object> compositeKeyHashSetter = NodeSetters.setCompositeKeyHash;
}
