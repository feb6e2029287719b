package app.sync;

import kotlin.jvm.functions.Function3;
import uimodifier.ModifierChain;

/**
 * The composed modifier of the text field magnifier's box: what the box draws. Nothing is drawn on
 * this host, so the modifier comes back as it is.
 */
public final class LongPacker implements Function3<ModifierChain, Object, Integer, ModifierChain> {
    public static final LongPacker INSTANCE = new LongPacker();

    private LongPacker() {
    }

    @Override
    public ModifierChain invoke(ModifierChain modifier, Object composer, Integer changed) {
        return modifier;
    }
}
