/*
 * Stand-in for Compose foundation's draggable modifier (obfuscated
 * androidx.compose.foundation.gestures.a): b makes the element draggable along an orientation. No
 * pointer events arrive here, so the modifier is returned as it is.
 */
package androidx.compose.foundation.gestures;

import uimodifier.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    public static ModifierChain b(ModifierChain modifier, Object state, Object orientation, Object overscroll,
            boolean enabled, boolean reverseDirection, Object flingBehavior, Object interactionSource,
            Object bringIntoViewSpec) {
        return modifier;
    }
}
