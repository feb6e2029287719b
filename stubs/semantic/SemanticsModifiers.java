/*
 * Stand-in for Compose's semantics modifier (renamed package semantic): semantics adds the
 * properties that the given block sets. No semantics tree is kept here, so the modifier is returned
 * as it is.
 */
package semantic;

import kotlin.jvm.functions.Function1;
import uimodifier.ModifierChain;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return modifier;
    }
}
