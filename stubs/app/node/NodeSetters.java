/*
 * Stand-in for Compose's ComposeUiNode setters (renamed package "app.node"): blocks (node, value)
 * that set one property of a layout node when the composition updates it. A null node (none was
 * created) is left alone.
 */
package app.node;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m0.p_2;

public final class NodeSetters {
    /** The composite key hash set on each node; the node stand-in has no field for it. */
    private static final Map<Object, Integer> compositeKeyHashes = Collections.synchronizedMap(new WeakHashMap<>());

    private NodeSetters() {
    }

    public static final Function2<Object, Object, Object> setModifier = (node, value) -> {
        if (node != null) {
            ((LayoutNode) node).setModifier((p_2) value);
        }
        return Unit.INSTANCE;
    };

    /** Makes the layout node of a new node group (read when called, since NodeFactories reads this class). */
    public static final kotlin.jvm.functions.Function0<Object> constructor = () -> node.NodeFactories.nodeConstructor.invoke();

    /** The measure policy and composition locals set on each node; the node stand-in has no fields for them. */
    private static final Map<Object, Object> measurePolicies = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Object, Object> compositionLocals = Collections.synchronizedMap(new WeakHashMap<>());

    public static final Function2<Object, Object, Object> setMeasurePolicy = (node, value) -> {
        if (node != null) {
            measurePolicies.put(node, value);
        }
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> setCompositionLocals = (node, value) -> {
        if (node != null) {
            compositionLocals.put(node, value);
        }
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> setCompositeKeyHash = (node, value) -> {
        if (node != null) {
            compositeKeyHashes.put(node, (Integer) value);
        }
        return Unit.INSTANCE;
    };

    /** The composite key hash last set on node, or 0. */
    public static int compositeKeyHashOf(Object node) {
        Integer hash = compositeKeyHashes.get(node);
        return hash != null ? hash : 0;
    }
}
