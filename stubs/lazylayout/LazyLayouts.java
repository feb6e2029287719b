/*
 * Stand-in for Compose's lazy layout composables (renamed package lazylayout). No layout engine runs
 * here: layout composes no nodes, and beyondBoundsModifier adds no element to the modifier.
 */
package lazylayout;

import uimodifier.ModifierChain;

public final class LazyLayouts {
    private LazyLayouts() {
    }

    public static void layout(Object itemProvider, ModifierChain modifier, Object prefetchState,
            Object measurePolicy, Object composer, int changed) {
    }

    public static ModifierChain beyondBoundsModifier(ModifierChain modifier, Object state, Object info,
            Object layoutDirection, Object orientation, boolean enabled, Object composer, int changed) {
        return modifier;
    }
}
