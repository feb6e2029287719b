/*
 * Stand-in for Compose's composed modifier (renamed package app.modifier): factory makes the
 * element's modifier when it is composed; inspectorInfo describes it for tools. No modifiers are
 * composed here, so the modifier is returned as it is.
 */
package app.modifier;

import uimodifier.ModifierChain;

public final class ModifierComposition {
    private ModifierComposition() {
    }

    public static ModifierChain composed(ModifierChain modifier, Object inspectorInfo, Object factory) {
        return modifier;
    }
}
