/*
 * Outline shape that ignores the size, layout direction and density it is given. Each call returns
 * a new PathOutline built from the ShapePath held since construction.
 */
package app.sync;

import app.graphics.OutlineShape;
import app.graphics.PathOutline;
import app.graphics.ShapeOutline;
import app.graphics.ShapePath;
import app.unit.LayoutDirectionValue;
import app.unit.ScreenDensity;

public final class PathOutlineProvider implements OutlineShape {
    public final ShapePath shape;

    public PathOutlineProvider(ShapePath shape) {
        this.shape = shape;
    }

    @Override
    public final ShapeOutline createOutline_Pq9zytI(long j, LayoutDirectionValue layoutDirection, ScreenDensity density) {
        return new PathOutline(this.shape);
    }
}
