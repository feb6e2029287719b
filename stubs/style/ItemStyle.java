/*
 * Stand-in for the scanning SDK's item highlight style (renamed package "style"): the icon and the
 * brush an item is drawn with.
 */
package style;

import visuals.BrushStyle;
import visuals.IconStyle;

public final class ItemStyle {
    public final IconStyle icon;
    public final BrushStyle brush;

    public ItemStyle(IconStyle icon, BrushStyle brush) {
        this.icon = icon;
        this.brush = brush;
    }
}
