/*
 * Stand-in for Compose's common key mapping (renamed package app.keymap): the predicate that says
 * whether a key event holds the platform's shortcut modifier.
 */
package app.keymap;

import app.keyinput.KeyEventHolder;
import kotlin.jvm.functions.Function1;

public final class BaseKeyMapping {
    public final Function1<KeyEventHolder, Boolean> shortcutPredicate;

    public BaseKeyMapping(Function1<KeyEventHolder, Boolean> shortcutPredicate) {
        this.shortcutPredicate = shortcutPredicate;
    }
}
