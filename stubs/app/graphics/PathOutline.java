/*
 * Stand-in for Compose's Outline.Generic (renamed package app.graphics): an outline along a path.
 */
package app.graphics;

public final class PathOutline extends ShapeOutline {
    public final ShapePath path;

    public PathOutline(ShapePath path) {
        this.path = path;
    }
}
