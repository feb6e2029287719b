/*
 * Stand-in for Compose's pointer input modifier (renamed package pointer): pointerInput runs handler
 * on the pointer events that reach the element, restarting it when key changes. No pointer events
 * arrive here, so the modifier is returned as it is.
 */
package pointer;

import uimodifier.ModifierChain;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static ModifierChain pointerInput(ModifierChain modifier, Object key, Object handler) {
        return modifier;
    }
}
