/*
 * Stand-in for Compose's LazyListState (renamed package lazylist): the modifiers it adds to its
 * list (remeasurement, awaiting layout, item animation), its beyond-bounds info, its interaction
 * source and its prefetch state. No layout engine runs here, so the modifiers add no elements.
 */
package lazylist;

import uimodifier.ModifierChain;

public class ListState {
    public final ModifierChain remeasurementModifier = ModifierChain.EMPTY;
    public final ModifierChain awaitLayoutModifier = ModifierChain.EMPTY;
    public final Object beyondBoundsInfo = new Object();
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public final Object interactionSource = new Object();
    public final Object prefetchState = new Object();

    /** The item placement animator; modifier is what it adds to the list. */
    public static final class ItemAnimator {
        public final ModifierChain modifier = ModifierChain.EMPTY;
    }
}
