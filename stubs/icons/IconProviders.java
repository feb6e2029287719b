/*
 * Stand-in for the scanning SDK's icon providers (renamed package icons): DEFAULT shows no icon for
 * any item state, as the SDK's own icon set is not here.
 */
package icons;

import scanstate.ItemState;
import visuals.IconStyle;

public final class IconProviders {
    public static final IconProvider DEFAULT = new IconProvider() {
        @Override
        public IconStyle icon(ItemState state) {
            return null;
        }

        @Override
        public IconStyle defaultIcon(ItemState state) {
            return null;
        }
    };

    private IconProviders() {
    }
}
