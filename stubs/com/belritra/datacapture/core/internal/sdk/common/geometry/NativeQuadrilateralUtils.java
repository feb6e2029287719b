/*
 * Stand-in for the scanning SDK's native quadrilateral utilities: the size of a quadrilateral as
 * the width and height of the box around its corners.
 */
package com.belritra.datacapture.core.internal.sdk.common.geometry;

import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public final class NativeQuadrilateralUtils {
    private NativeQuadrilateralUtils() {
    }

    public static float quadGetWidth(Quadrilateral quad) {
        Point[] p = {quad.getTopLeft(), quad.getTopRight(), quad.getBottomRight(), quad.getBottomLeft()};
        float min = p[0].getX();
        float max = min;
        for (Point point : p) {
            min = Math.min(min, point.getX());
            max = Math.max(max, point.getX());
        }
        return max - min;
    }

    public static float quadGetHeight(Quadrilateral quad) {
        Point[] p = {quad.getTopLeft(), quad.getTopRight(), quad.getBottomRight(), quad.getBottomLeft()};
        float min = p[0].getY();
        float max = min;
        for (Point point : p) {
            min = Math.min(min, point.getY());
            max = Math.max(max, point.getY());
        }
        return max - min;
    }

    // The same four corners renamed by where they lie: the two upper ones (smaller y) become the
    // top-left and top-right, ordered by x, and the two lower ones the bottom corners.
    public static Quadrilateral quadOrderVerticesByPosition(Quadrilateral quad) {
        com.belritra.datacapture.core.common.geometry.Point[] corners = {
            quad.getTopLeft(), quad.getTopRight(), quad.getBottomRight(), quad.getBottomLeft()
        };
        java.util.Arrays.sort(corners, (a, b) -> Float.compare(a.getY(), b.getY()));
        com.belritra.datacapture.core.common.geometry.Point topLeft = corners[0];
        com.belritra.datacapture.core.common.geometry.Point topRight = corners[1];
        if (topRight.getX() < topLeft.getX()) {
            topLeft = corners[1];
            topRight = corners[0];
        }
        com.belritra.datacapture.core.common.geometry.Point bottomLeft = corners[2];
        com.belritra.datacapture.core.common.geometry.Point bottomRight = corners[3];
        if (bottomRight.getX() < bottomLeft.getX()) {
            bottomLeft = corners[3];
            bottomRight = corners[2];
        }
        return new Quadrilateral(topLeft, topRight, bottomRight, bottomLeft);
    }
}
