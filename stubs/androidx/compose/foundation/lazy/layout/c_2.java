/*
 * Stand-in for Compose's lazy layout semantics modifier (obfuscated androidx.compose.foundation.lazy
 * .layout.c): a gives the modifier with the list's semantics. No semantics tree is kept here, so the
 * modifier is returned as it is.
 */
package androidx.compose.foundation.lazy.layout;

import uimodifier.ModifierChain;

public final class c_2 {
    private c_2() {
    }

    public static ModifierChain a(ModifierChain modifier, Object itemProvider, Object semantics,
            Object orientation, boolean userScrollEnabled) {
        return modifier;
    }
}
