/*
 * Stand-in for a renamed Compose component library's labelled item (package components): Content
 * composes an item showing label, clickable while enabled. No composition engine emits nodes here,
 * so it composes nothing.
 */
package components;

import kotlin.jvm.functions.Function0;

public final class LabeledItems {
    private LabeledItems() {
    }

    public static void Content(String label, boolean enabled, ItemScope scope, Function0<?> onClick,
            Object composer, int changed) {
    }
}
