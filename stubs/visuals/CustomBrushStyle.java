/*
 * Stand-in for the scanning SDK's custom brush style (renamed package "visuals"): a style drawn
 * with the given brush.
 */
package visuals;

import paint.PaintBrush;

public final class CustomBrushStyle implements BrushStyle {
    public final PaintBrush brush;

    public CustomBrushStyle(PaintBrush brush) {
        this.brush = brush;
    }
}
