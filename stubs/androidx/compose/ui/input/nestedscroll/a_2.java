/*
 * Stand-in for Compose's nested scroll modifier (obfuscated androidx.compose.ui.input.nestedscroll.a):
 * a attaches a nested scroll connection and dispatcher. No scrolling engine runs here, so the
 * modifier is returned as it is.
 */
package androidx.compose.ui.input.nestedscroll;

import uimodifier.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    public static ModifierChain a(ModifierChain modifier, Object connection, Object dispatcher) {
        return modifier;
    }
}
