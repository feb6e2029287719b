/*
 * Stand-in for an obfuscated geometry helper of the scanning SDK
 * (com.belritra.datacapture.core.internal.sdk.common.geometry.b): the centre of a quadrilateral,
 * and a copy of one in the form the pick results keep.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public final class b_2 {
    private b_2() {
    }

    /** The mean of the four corners. */
    public static Point g(Quadrilateral quad) {
        float x = (quad.getTopLeft().getX() + quad.getTopRight().getX() + quad.getBottomRight().getX()
                + quad.getBottomLeft().getX()) / 4f;
        float y = (quad.getTopLeft().getY() + quad.getTopRight().getY() + quad.getBottomRight().getY()
                + quad.getBottomLeft().getY()) / 4f;
        return new Point(x, y);
    }

    /** A copy of the quadrilateral's corners, so later changes to the source don't reach it. */
    public static Quadrilateral c(Quadrilateral quad) {
        return new Quadrilateral(quad.getTopLeft(), quad.getTopRight(), quad.getBottomRight(),
                quad.getBottomLeft());
    }

    /** The middle of the left side (top-left to bottom-left). */
    public static Point h(Quadrilateral quad) {
        return new Point((quad.getTopLeft().getX() + quad.getBottomLeft().getX()) / 2f,
                (quad.getTopLeft().getY() + quad.getBottomLeft().getY()) / 2f);
    }

    /** The middle of the right side (top-right to bottom-right). */
    public static Point f(Quadrilateral quad) {
        return new Point((quad.getTopRight().getX() + quad.getBottomRight().getX()) / 2f,
                (quad.getTopRight().getY() + quad.getBottomRight().getY()) / 2f);
    }

    /**
     * Whether the point lies in the quadrilateral (an edge counts as inside): going round the
     * corners, the point is on the same side of every edge.
     */
    public static boolean e(Quadrilateral quad, Point point) {
        Point[] corners = {quad.getTopLeft(), quad.getTopRight(), quad.getBottomRight(), quad.getBottomLeft()};
        boolean positive = false;
        boolean negative = false;
        for (int i = 0; i < 4; i++) {
            Point a = corners[i];
            Point b = corners[(i + 1) % 4];
            float cross = (b.getX() - a.getX()) * (point.getY() - a.getY())
                    - (b.getY() - a.getY()) * (point.getX() - a.getX());
            if (cross > 0) {
                positive = true;
            } else if (cross < 0) {
                negative = true;
            }
        }
        return !(positive && negative);
    }
}
