/*
 * Stand-in for Compose's Modifier companion (renamed package modifiers): INSTANCE is the empty
 * modifier chains start from (uimodifier.ModifierChain.EMPTY).
 */
package modifiers;

import uimodifier.ModifierChain;

public final class ModifierCompanion {
    public static final ModifierChain INSTANCE = ModifierChain.EMPTY;

    private ModifierCompanion() {
    }
}
