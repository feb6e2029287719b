/*
 * Stand-in for the scanning SDK's pick highlight style provider (renamed package styles): the brush
 * provider, the icon provider, and whether styles animate.
 */
package styles;

import icons.IconProvider;
import pickui.BrushProvider;

public class PickStyleProvider {
    public final BrushProvider brushProvider;
    public final IconProvider iconProvider;
    public final boolean animated;

    public PickStyleProvider(BrushProvider brushProvider, IconProvider iconProvider, boolean animated) {
        this.brushProvider = brushProvider;
        this.iconProvider = iconProvider;
        this.animated = animated;
    }
}
