/*
 * Stand-in for the scanning SDK's brush provider (renamed package "shared"): the default brush for
 * an item state, and the lookup (a Kotlin Function1 from ItemState to a PaintBrush or null) for a
 * custom one.
 */
package shared;

import scanstate.ItemState;
import visuals.BrushStyle;

public interface BrushProvider {
    BrushStyle defaultBrush(ItemState state);

    Object getBrushLookup();
}
