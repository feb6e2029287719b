/*
 * Stand-in for Compose's ModifierLocalManager (renamed package "modifierlocal"): the layout nodes
 * and modifier nodes whose provided locals changed, each with the key that changed, paired by
 * index, to be sent to the consumers that read them.
 */
package modifierlocal;

import java.util.Set;

import androidx.compose.runtime.collection.MutableVector;
import modifier.ModifierNode;
import node.LocalConsumerNode;

public final class LocalUpdateManager {
    public boolean invalidated;
    public final MutableVector<Object> layoutNodes = new MutableVector<>(new Object[16]);
    public final MutableVector<Object> layoutNodeKeys = new MutableVector<>(new Object[16]);
    public final MutableVector<Object> modifierNodes = new MutableVector<>(new Object[16]);
    public final MutableVector<Object> modifierNodeKeys = new MutableVector<>(new Object[16]);

    /**
     * Adds to consumers every consumer node from node on down its chain; the key is what changed,
     * and every consumer after the provider may read it.
     */
    public static void collectConsumers(ModifierNode node, LocalKey key, Set<LocalConsumerNode> consumers) {
        for (ModifierNode n = node; n != null; n = n.child) {
            if (n instanceof LocalConsumerNode) {
                consumers.add((LocalConsumerNode) n);
            }
        }
    }
}
