/*
 * Stand-in for Compose's Shape (renamed package app.graphics): the outline of a shape of the given
 * packed size, in a layout direction and at a density.
 */
package app.graphics;

import app.unit.LayoutDirectionValue;
import app.unit.ScreenDensity;

public interface OutlineShape {
    ShapeOutline createOutline_Pq9zytI(long size, LayoutDirectionValue layoutDirection, ScreenDensity density);
}
