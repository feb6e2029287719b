/*
 * Stand-in for Compose foundation's size modifiers (obfuscated androidx.compose.foundation.layout.c):
 * i sizes the element to a width and a height in dp. No layout engine runs here, so the modifier is
 * returned as it is.
 */
package androidx.compose.foundation.layout;

import uimodifier.ModifierChain;

public final class c_2 {
    private c_2() {
    }

    public static ModifierChain i(float height, float width, ModifierChain modifier) {
        return modifier;
    }
}
