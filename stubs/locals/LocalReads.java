/*
 * Stand-in for Compose's currentValueOf for modifier nodes (renamed package "locals"): a node reads
 * a composition local from the composition of its layout node. The nodes here belong to no
 * composition, so nothing is provided to them and the read fails as Compose's does for a local with
 * no value.
 */
package locals;

import a0.ProvidableCompositionLocal;
import modifier.ModifierNode;

public final class LocalReads {
    private LocalReads() {
    }

    public static Object currentValue(ModifierNode node, ProvidableCompositionLocal key) {
        throw new IllegalStateException("CompositionLocal " + key + " not present");
    }
}
