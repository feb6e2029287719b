/*
 * Stand-in for Compose foundation's clickable modifier (obfuscated androidx.compose.foundation.c):
 * a makes the element clickable, running onClick. No pointer events arrive here, so the modifier is
 * returned as it is.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import uimodifier.ModifierChain;

public final class c_2 {
    private c_2() {
    }

    public static ModifierChain a(ModifierChain modifier, Object interactionSource, Object indication,
            boolean enabled, String onClickLabel, Object role, Function0<?> onClick) {
        return modifier;
    }
}
