/*
 * Stand-in for the scanning SDK's icon provider (renamed package "icons"): the icon for an item
 * state, and the default icon used when that is none.
 */
package icons;

import scanstate.ItemState;
import visuals.IconStyle;

public interface IconProvider {
    IconStyle icon(ItemState state);

    IconStyle defaultIcon(ItemState state);
}
